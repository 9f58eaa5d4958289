package app.session;

import app.json.Stats;
import app.model.RequestState;

/** The coin bank as the server last gave it (ApiClient.fetchByIndex): its amounts and the seconds until it opens. */
public final class SessionTracker {
    public static final SessionTracker INSTANCE = new SessionTracker();

    public static Stats stats = new Stats();
    public static long total;

    public void update(RequestState<?> state) {
        stats = state.parseBody(Stats.class);
        total = state.parseBody(app.model2.Stats.class).total;
    }

    /** Whether the bank holds coins that can be taken now. */
    public boolean isActive() {
        return stats.level > 0;
    }

    public int getTotal() {
        return (int) total;
    }
}
