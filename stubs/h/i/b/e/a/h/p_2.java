// Stand-in for the YouTube Android Player API player failure (a player, not served here).
package h.i.b.e.a.h;

import android.os.RemoteException;

public class p_2 extends RuntimeException {
    public p_2(RemoteException cause) {
        super(cause);
    }
}
