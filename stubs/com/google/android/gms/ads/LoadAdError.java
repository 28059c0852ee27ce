package com.google.android.gms.ads;

// Stand-in for the AdMob ad service (not served here): the error a failed ad load reports.
public class LoadAdError {

    public final int code;
    public final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError{code=" + code + ", message=" + message + "}";
    }
}
