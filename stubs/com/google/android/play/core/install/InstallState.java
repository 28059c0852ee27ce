// Stand-in for the Play Core install state (app store, not served here): the install status a test pushes.
package com.google.android.play.core.install;

public class InstallState {
    public final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** Install status, 11 = downloaded. */
    public int c() {
        return status;
    }
}
