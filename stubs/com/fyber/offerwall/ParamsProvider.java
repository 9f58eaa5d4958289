// Stand-in for a FairBid SDK internal (not in the tree): a source of request parameters by name.
package com.fyber.offerwall;

import java.util.Map;

public interface ParamsProvider {
    Map<String, Object> getParams();
}
