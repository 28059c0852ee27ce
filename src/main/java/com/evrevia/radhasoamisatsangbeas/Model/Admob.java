/*
 * Holds the ad settings read from one Firestore document: an app id and one unit id per ad format,
 * each read through a getter.
 */
package com.evrevia.radhasoamisatsangbeas.Model;

/**
 * One Firestore ad settings document: the AdMob app id and the unit ids per ad format.
 */
public class Admob {

    private String documentId;
    private String appId;
    private String banner;
    private String interstitial;
    private String open;
    private String rewarded;
    private String native_advanced;

    /**
     * Firestore builds the object through this no-argument constructor, so it must stay.
     */
    public Admob() {
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getAppId() {
        return appId;
    }

    public String getBanner() {
        return banner;
    }

    public String getInterstitial() {
        return interstitial;
    }

    public String getOpen() {
        return open;
    }

    public String getRewarded() {
        return rewarded;
    }

    public String getNative_advanced() {
        return native_advanced;
    }
}
