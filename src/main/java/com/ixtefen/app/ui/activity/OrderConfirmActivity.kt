/*
 * Confirms a payout order handed over through the static pending field. start() stores the order
 * and opens the screen, which reads it in onCreate and finishes at once if none is waiting. The
 * payee form is built from fields that FeedCache returns for the order's token and track, and it
 * reports validity back to enable the confirm button. Submitting stores the form's JSON under the
 * token's name in JsonCacheStore and sends it through ApiClient. The listener hears onSuccess or
 * onCancel as the user acts, and onFinish when the finishing screen is destroyed.
 */
package com.ixtefen.app.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import app.api.ApiClient
import app.async.TimeFormatter
import app.client.ClientConfig
import app.client.OfferWallManager
import app.deeplink.FeedCache
import app.deeplink.JsonCacheStore
import app.json.Token
import app.model2.Measurement
import app.model2.Track
import databinding.EditUserBinding
import loading.LoadingDialogManager
import network.ResultListener

/**
 * The order form of a withdrawal: the chosen payout method and amount, the payee fields the server asks for that
 * method (EditUserView), and the confirm button, enabled once every field is valid, which sends the order.
 */
class OrderConfirmActivity : AppCompatActivity() {

    /**
     * The opener's callbacks. onSuccess follows an accepted order and onCancel either close
     * button. onFinish comes whenever the screen is destroyed while finishing, with or without one
     * of the others before it.
     */
    interface OnDismissListener {
        fun onSuccess()
        fun onCancel()
        fun onFinish()
    }

    /** The order that start() hands to the screen. */
    class PendingOrder(
        val track: Track,
        val tokens: Measurement?,
        val token: Token,
        val tracked: Boolean,
        val listener: OnDismissListener
    )

    companion object {
        /**
         * The order is passed through a static field rather than the intent, so it can hold live
         * objects such as the listener. It is cleared in onDestroy once this screen is finishing.
         */
        var pending: PendingOrder? = null

        fun start(
            activity: AppCompatActivity,
            track: Track,
            tokens: Measurement?,
            token: Token,
            tracked: Boolean,
            listener: OnDismissListener
        ) {
            pending = PendingOrder(track, tokens, token, tracked, listener)
            activity.startActivity(Intent(activity, OrderConfirmActivity::class.java))
        }
    }

    lateinit var binding: EditUserBinding
    private var order: PendingOrder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The secure flag is added before super.onCreate and before any content is set. While the
        // client config is not ready, it keeps the window out of screenshots and recent-apps
        // previews.
        if (!ClientConfig.requireInstance().isReady()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        binding = EditUserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The local copy lets the click handlers and the field callback below capture a non-null
        // order.
        val order = pending
        if (order == null) {
            finish()
            return
        }
        this.order = order
        binding.nameText.text = order.token.name
        binding.introText.text = TimeFormatter.now() + OfferWallManager.INSTANCE.formatAmountTruncated(order.track.loudness, false)
        // The button stays disabled until the form reports valid input through its callback.
        setConfirmEnabled(false)
        binding.itemBadge.backButton.setOnClickListener { cancel(order) }
        binding.closeIcon.setOnClickListener { cancel(order) }
        binding.btnEdit.setOnClickListener { submit(order) }
        LoadingDialogManager.showDefault(this)
        // The loading dialog covers the wait for the form fields and is dismissed when they
        // arrive.
        FeedCache.instance.requestList(order.token, order.track) { fields ->
            LoadingDialogManager.dismissDialog()
            binding.editUserView.init(this, fields, false, order.token.name) { valid -> setConfirmEnabled(valid) }
        }
    }

    private fun setConfirmEnabled(enabled: Boolean) {
        binding.btnEdit.isEnabled = enabled
        binding.btnEdit.alpha = if (enabled) 1f else 0.5f
    }

    private fun cancel(order: PendingOrder) {
        order.listener.onCancel()
        finish()
    }

    private fun submit(order: PendingOrder) {
        val account = binding.editUserView.requestJson.toString()
        // The account JSON is stored before sending, whether or not the request then succeeds.
        JsonCacheStore.INSTANCE.put(account, order.token.name)
        LoadingDialogManager.showDefault(this)
        ApiClient.INSTANCE.submitOrder(this, order.track.trackId, order.token.size, account, object : ResultListener<Any?> {
            override fun onSuccess(result: Any?) {
                LoadingDialogManager.dismissDialog()
                order.listener.onSuccess()
                finish()
            }

            // On error the screen stays open with the form filled in, so the order can be sent
            // again.
            override fun onError(e: Exception) {
                LoadingDialogManager.dismissDialog()
                Toast.makeText(this@OrderConfirmActivity, e.message ?: "", Toast.LENGTH_SHORT).show()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nothing happens when onCreate finished early without an order. A destroy for a
        // configuration change, where isFinishing is false, keeps the pending order for the
        // recreated screen.
        val order = order ?: return
        if (isFinishing) {
            // Only this screen's own order is cleared, so an order stored since by another start()
            // call is kept.
            if (pending === order) pending = null
            order.listener.onFinish()
        }
    }
}
