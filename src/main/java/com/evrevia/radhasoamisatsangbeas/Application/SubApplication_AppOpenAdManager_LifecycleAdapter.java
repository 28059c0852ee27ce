/*
 * Routes lifecycle events to a SubApplication.AppOpenAdManager: callMethods ignores the on-any
 * pass and, on ON_START, calls the receiver's onStart.
 */
package com.evrevia.radhasoamisatsangbeas.Application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SubApplication_AppOpenAdManager_LifecycleAdapter implements GeneratedAdapter {

    public final SubApplication.AppOpenAdManager mReceiver;

    public SubApplication_AppOpenAdManager_LifecycleAdapter(SubApplication.AppOpenAdManager mReceiver) {

        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            // With a logger, the call runs only if approveCall accepts the name onStart, which
            // lets the logger stop a repeat call by name; with no logger it always runs.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
