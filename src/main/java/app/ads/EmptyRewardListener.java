package app.ads;

import h.i.b.b.a.p_2;

/**
 * Stateless no-op; the shared INSTANCE is passed on every rewarded show.
 */
public final class EmptyRewardListener implements p_2 {
    public static final EmptyRewardListener INSTANCE = new EmptyRewardListener();

    @Override
    public final void a(h.i.b.b.a.h0.b rewardItem) {
    }
}
