/*
 * Routes process lifecycle events to SubApplication. ON_START becomes calls to onMoveToForeground
 * and then onStart, while the on-any pass and every other event are ignored.
 */
package com.evrevia.radhasoamisatsangbeas.Application;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class SubApplication_LifecycleAdapter implements GeneratedAdapter {

    public final SubApplication mReceiver;

    public SubApplication_LifecycleAdapter(SubApplication mReceiver) {

        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger methodCallsLogger) {
        boolean hasLogger = methodCallsLogger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || methodCallsLogger.approveCall("onMoveToForeground", 1)) {
                mReceiver.onMoveToForeground();
            }
            // Checked separately from the first call, so the logger approves each method under its
            // own name.
            if (!hasLogger || methodCallsLogger.approveCall("onStart", 1)) {
                mReceiver.onStart();
            }
        }
    }
}
