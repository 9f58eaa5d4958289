// Stand-in for a FairBid SDK internal (not in the tree): a source of string request parameters by name.
package com.fyber.offerwall;

import java.util.Map;

public interface ParametersSource {
    Map<String, String> getParameters();
}
