// Stand-in for a FairBid SDK internal (not in the tree): the user's consent flags by name.
package com.fyber.offerwall;

import java.util.Map;

public class ConsentConfig extends BaseConfig {
    public ConsentConfig(Map<String, ?> flags) {
        super(flags);
    }
}
