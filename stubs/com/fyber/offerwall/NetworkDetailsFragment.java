// Stand-in for the FairBid SDK's test suite network details screen (an ad service, not rebuilt): a plain screen that
// names its network.
package com.fyber.offerwall;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public final class NetworkDetailsFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setText(getArguments().getString("NETWORK_NAME"));
        return text;
    }
}
