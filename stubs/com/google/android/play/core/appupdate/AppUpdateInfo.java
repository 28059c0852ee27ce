// Stand-in for the Play Core app update info (app store, not served here): availability and the update types it allows.
package com.google.android.play.core.appupdate;

import java.util.Arrays;
import java.util.List;

import h.i.b.d.a.a.c;

public class AppUpdateInfo {
    /** Availability: 1 no update, 2 update available. */
    public final int a;
    public final List<Integer> allowedTypes;

    public AppUpdateInfo(int availability, Integer... allowedTypes) {
        this.a = availability;
        this.allowedTypes = Arrays.asList(allowedTypes);
    }

    /** Returns the options when an update of their type may start, else null. */
    public c a(c options) {
        return a == 2 && allowedTypes.contains(options.type) ? options : null;
    }
}
