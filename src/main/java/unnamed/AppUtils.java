package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * App-wide share texts and the check that decides whether banners are loaded.
 */
public final class AppUtils {

    public static String shareMessage =
            "https://play.google.com/store/apps/details?id=taldelor.smokytextphotoframe";
    public static String creatorName = "taldelor";

    private AppUtils() {
    }

    /**
     * Banners are loaded only while the device has a connected network.
     */
    public static boolean shouldLoadAds(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }
}
