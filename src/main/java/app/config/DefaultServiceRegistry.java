/*
 * Forwards each HTTP log line, with its tag, to Logger2.log.
 */
package app.config;

import common.Logger2;

public final class DefaultServiceRegistry implements ServiceRegistry {
    @Override
    public void log(String tag, String message) {
        Logger2.log(tag, message);
    }
}
