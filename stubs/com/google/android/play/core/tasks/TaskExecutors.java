// Stand-in for the Play Core task executors (app store, not served here): runs listeners directly.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    /**
     * Runs on the calling thread; Play Core's executor posts to the main thread.
     */
    public static final Executor MAIN_THREAD = Runnable::run;
}
