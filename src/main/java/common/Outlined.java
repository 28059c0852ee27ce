/*
 * Holds two steps for building a banner request: adUnitExtras puts the unit id on the view and
 * makes a one-entry extras Bundle, then requestBuilderWithExtras attaches that Bundle for an
 * adapter class. The caller still has to call build() on the returned builder.
 */
package common;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Banner request steps shared by the screens.
 */
public class Outlined {

    /**
     * Sets the unit id on the view and returns network extras holding the one key/value pair.
     */
    public static Bundle adUnitExtras(AdView adView, String adUnitId, String key, String value) {
        // An AdView accepts its unit id only once, so call this once per view.
        adView.setAdUnitId(adUnitId);
        Bundle extras = new Bundle();
        extras.putString(key, value);
        return extras;
    }

    /**
     * A request builder carrying the extras for the given adapter class.
     */
    public static AdRequest.Builder requestBuilderWithExtras(Class<?> adapterClass, Bundle extras) {
        AdRequest.Builder builder = new AdRequest.Builder();
        builder.addNetworkExtrasBundle(adapterClass, extras);
        return builder;
    }
}
