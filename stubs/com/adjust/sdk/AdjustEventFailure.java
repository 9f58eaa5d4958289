// Stand-in for the Adjust attribution SDK (not served here): keeps the configuration and answers tracked events and sessions locally.
package com.adjust.sdk;

import org.json.JSONObject;

public class AdjustEventFailure {
    public String eventToken;
    public JSONObject jsonResponse;
}
