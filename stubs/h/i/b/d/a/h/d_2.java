// Stand-in for the Play Core task executors (app store, not served here): runs listeners directly.
package h.i.b.d.a.h;

import java.util.concurrent.Executor;

public class d_2 {
    public static final Executor a = Runnable::run;
}
