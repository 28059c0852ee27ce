// Stand-in for the YouTube Android Player API base activity (a player, not served here).
package h.i.b.e.a;

import android.app.Activity;

public class b extends Activity {
}
