/*
 * Stand-in for the ad service's banner request, the one that AdView.loadAd takes. It carries
 * nothing, since the AdView stand-in fetches no ad.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
