package app.ads;

/**
 * Stateless no-op callback; the shared INSTANCE is passed to MobileAds.initialize.
 */
public final class EmptyAdListener implements h.i.b.b.a.a0.c {
    public static final EmptyAdListener INSTANCE = new EmptyAdListener();

    @Override
    public final void a(h.i.b.b.a.a0.b status) {
    }
}
