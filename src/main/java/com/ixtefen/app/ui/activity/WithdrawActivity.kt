/*
 * Hosts a WithdrawFragment together with a mask view that the fragment shows and hides through a
 * listener. onCreate may secure the window, sets up the request bar, builds the fragment from a
 * boolean extra, hooks up the listener and adds the fragment. While the mask is shown, the back
 * key is consumed.
 */
package com.ixtefen.app.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.ixtefen.aa.R
import com.ixtefen.aa.ui.fragment.WithdrawFragment
import app.client.ClientConfig
import requestbar.RequestBar
import strings.StringDecoder

class WithdrawActivity : AppCompatActivity() {

    private lateinit var fragment: WithdrawFragment
    var mask: View? = null
    /**
     * The mask listener sets this and onKeyDown reads it; it starts as false.
     */
    private var masked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (!ClientConfig.requireInstance().isReady()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        // the fragment below is built anew with its arguments and listener, so none is restored from the saved state
        super.onCreate(null)
        setContentView(R.layout.KkkK22k)
        RequestBar.with(this)
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
            .title(resources.getString(R.string.k22k2K))
            .setContainerId(R.id.k22kk).init()
        // supportWheel falls back to false when the extra is absent.
        val supportWheel = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        mask = findViewById(R.id.k2K2k)
        fragment = WithdrawFragment(supportWheel, WithdrawFragment.WithdrawConfig(), this)
        fragment.setOnMaskShowListener(object : WithdrawFragment.MaskShowListener {
            override fun onMaskShown() {
                masked = true
                mask?.visibility = View.VISIBLE
                ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null)
            }

            override fun onMaskHidden() {
                masked = false
                mask?.visibility = View.GONE
            }
        })
        // commitAllowingStateLoss lets the add go ahead even after state has been saved, though
        // the transaction may then be lost.
        supportFragmentManager
            .beginTransaction()
            .add(R.id.k22k2kKK, fragment)
            .commitAllowingStateLoss()
        ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null);
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed only while masked; every other key, and back when unmasked,
        // goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && masked) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
