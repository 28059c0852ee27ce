/*
 * Only three empty callbacks; AdMob's listener also has onAdFailedToLoad.
 */
package com.google.android.gms.ads;

// Stand-in for the AdMob ad service (not served here): a banner's ad listener. A banner that is
// never filled calls none of them.
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
