/*
 * Per-ad gate: shouldHandle accepts or rejects, with start and finish hooks.
 */
package app.tracking;

import app.cache.Ad;

public interface PolicyChecker {
    public boolean isEnabled();

    public void onStart(Ad ad);
    public void onFinish(Ad ad);

    public boolean shouldHandle(Ad ad);

    public boolean isSynchronous();

}
