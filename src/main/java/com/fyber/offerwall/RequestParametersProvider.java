/*
 * Supplies request parameters from one shared map: the timezone ID is read once at construction,
 * and each getParameters call overwrites the timestamp entry.
 */
package com.fyber.offerwall;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

public final class RequestParametersProvider implements ParametersSource {

    public final HashMap<String, String> parameters;

    public RequestParametersProvider() {
        parameters = new HashMap<>(2);
        parameters.put("timezone_id", TimeZone.getDefault().getID());
    }

    @Override
    public synchronized Map<String, String> getParameters() {
        // Milliseconds divided by 1000 gives whole seconds, e.g. 5123 ms becomes "5".
        parameters.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));

        return parameters;
    }

}
