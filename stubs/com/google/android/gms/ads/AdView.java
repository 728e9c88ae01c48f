/*
 * Stand-in for the ad service's banner view. The ad service is not rebuilt here: this View only
 * lets the layouts inflate it and the screens call loadAd; it fetches and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}
