// Stand-in for a FairBid SDK internal (not in the tree): receives the results of a search.
package com.fyber.offerwall;

import java.util.List;

public interface SearchCallback {
    void onSearchResults(String term, List<?> results);
}
