// Stand-in for the Adjust attribution SDK (not served here): keeps the configuration and answers tracked events and sessions locally.
package com.adjust.sdk;

public class AdjustSessionSuccess {
    public String adid;
}
