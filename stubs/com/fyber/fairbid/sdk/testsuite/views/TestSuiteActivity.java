// Stand-in for the FairBid SDK's test suite screen (an ad service, not rebuilt): a plain screen that names how it
// was opened.
package com.fyber.fairbid.sdk.testsuite.views;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class TestSuiteActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("Test Suite (" + getIntent().getStringExtra("opening_method") + ")");
        setContentView(text);
    }
}
