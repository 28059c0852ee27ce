package h.i.b.b.a;

// Stand-in for the AdMob ad service (not served here): an error met while showing a full-screen ad.
public class a {
}
