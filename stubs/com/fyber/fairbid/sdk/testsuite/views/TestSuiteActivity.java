// Stand-in for the FairBid SDK's test suite screen (an ad service, not rebuilt): a plain frame that opens on the
// networks list.
package com.fyber.fairbid.sdk.testsuite.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;
import com.fyber.fairbid.sdk.R;
import com.fyber.offerwall.TestSuiteNetworksFragment;

public class TestSuiteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout frame = new FrameLayout(this);
        frame.setId(R.id.fragment_frame);
        setContentView(frame);
        if (savedInstanceState == null) {
            getFragmentManager().beginTransaction().add(R.id.fragment_frame, new TestSuiteNetworksFragment()).commit();
        }
    }
}
