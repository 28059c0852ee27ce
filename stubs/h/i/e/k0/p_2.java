// Stand-in for the Firebase Remote Config component (not served here): holds the default Remote Config instance.
package h.i.e.k0;

public class p_2 {
    private final j_2 remoteConfig = new j_2();

    public j_2 c() {
        return remoteConfig;
    }
}
