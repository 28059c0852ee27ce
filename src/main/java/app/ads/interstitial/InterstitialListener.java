/*
 * Holds one shared INSTANCE to register as the Google Mobile Ads initialization-complete callback;
 * its handler reads SubApplication.adsInitState and does nothing with the status argument.
 */
package app.ads.interstitial;

import com.evrevia.radhasoamisatsangbeas.Application.SubApplication;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class InterstitialListener implements OnInitializationCompleteListener {

    public static final InterstitialListener INSTANCE = new InterstitialListener();

    @Override
    public final void onInitializationComplete(InitializationStatus adValue) {
        int state = SubApplication.adsInitState;
    }
}
