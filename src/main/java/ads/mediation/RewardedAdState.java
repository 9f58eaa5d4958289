package ads.mediation;

import java.util.concurrent.atomic.AtomicBoolean;

public class RewardedAdState extends AdInstance {
    /**
     * Starts false. Being atomic, it can be set once with compareAndSet even across threads.
     */
    public final AtomicBoolean shown = new AtomicBoolean(false);
}
