// Stand-in for a FairBid SDK internal (not in the tree): yes, no or not known.
package com.fyber.offerwall;

public enum Tristate {
    TRUE, FALSE, UNKNOWN
}
