/*
 * Keeps one Retrofit for the content API, built on first use and rebuilt whenever baseUrl changes,
 * and reports whether the device has a connected network.
 */
package app.shared.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;

/**
 * The shared Retrofit for the content API and the connectivity check the screens run first.
 */
public class ApiClient {

    /**
     * Where the content API lives; it must end in "/". Changing it makes the next getClient()
     * build a new Retrofit.
     */
    public static String baseUrl = System.getProperty("contentApi.baseUrl", "http://127.0.0.1:8080/");

    private static Retrofit retrofit;

    /**
     * synchronized so two threads cannot both see a missing or outdated instance and build two.
     * Tests point baseUrl at a new local server before each case, and the string comparison makes
     * the next call pick it up.
     */
    public static synchronized Retrofit getClient() {
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            // Callbacks run on the main thread, as Retrofit does on a device.
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).callbackExecutor(mainThread::post).build();
        }
        return retrofit;
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // With no active network getActiveNetworkInfo returns null, which counts as offline.
        return info != null && info.isConnected();
    }
}
