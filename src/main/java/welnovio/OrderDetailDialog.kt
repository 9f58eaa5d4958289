/*
 * Shows one order's details in a dialog. `getLayout` inflates the view binding, and `initView`
 * then fills the views from `order`: the badge image, a value line, and the note and order number.
 * It also wires three click handlers. The view button logs an event, opens `WebViewActivity` with
 * the order id and calls `hideProgress`. The photo image copies the note line to the clipboard.
 */
package welnovio

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import com.ixtefen.aa.R
import com.ixtefen.aa.bean.other.Order
import com.ixtefen.app.ui.activity.WebViewActivity
import java.util.HashMap
import java.util.Locale
import com.bumptech.glide.Glide
import common.ClipboardHelper
import app.client.ClientConfig
import app.client.OfferWallManager.INSTANCE as OfferWallManager
import app.async.TimeFormatter
import strings.StringDecoder
import app.util.SecureStrings
import databinding.OrderDetailBinding

class OrderDetailDialog(context: Context, val order: Order) : BaseDialog(context, R.style.DialogStyle) {

    /**
     * `lateinit` binding that is only set in `getLayout`, so `initView` must run after it or the
     * access throws.
     */
    lateinit var binding: OrderDetailBinding

    override fun getLayout(inflater: LayoutInflater): View {
        binding = OrderDetailBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        binding.closeButton.setOnClickListener {
            hideProgress()
        }
        // Lowercasing with `Locale.ROOT` keeps this comparison the same on every device locale.
        // `INVISIBLE` hides the badge but keeps its space in the layout, and Glide below still
        // loads into it.
        if (order.code.lowercase(Locale.ROOT) == StringDecoder.decode("", "")) {
            binding.badgeImage.visibility = View.INVISIBLE
        }
        Glide.with(context)
            .load(order.imageUrl)
            .placeholder(R.mipmap.ic_image_placeholder)
            .error(R.mipmap.ic_image_placeholder)
            .into(binding.badgeImage)
        // The text is the current time from `TimeFormatter.now()`, one space, then the truncated
        // amount.
        binding.valueText.text = "${TimeFormatter.now()} ${
            OfferWallManager.formatAmountTruncated(
                order.amount,
                false
            )
        }"
        // Without a note the order number takes the note line, otherwise it moves to the status line
        if (order.note.isEmpty()) {
            binding.noteText.text = String.format(
                Locale.getDefault(),
                SecureStrings.decryptResource(context, R.string.order_number_format),
                order.orderNumber
            )
        } else {
            // `statusText` is only made visible here, so without a note it keeps its layout
            // default.
            binding.statusText.visibility = View.VISIBLE
            binding.statusText.text = String.format(
                Locale.getDefault(),
                SecureStrings.decryptResource(context, R.string.order_number_format),
                order.orderNumber
            )
            binding.noteText.text = order.note
            // The copy icon appears only when a note exists, because only then does `noteText`
            // hold the note.
            binding.photoImage.visibility = View.VISIBLE
        }
        binding.viewButton.setOnClickListener {
            // A single-entry parameter map is sent with the tracked event.
            val eventParams = HashMap<String, Any>().apply {
                put(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            }
            ClientConfig.requireInstance().eventTracker.logEvent(StringDecoder.decode("", ""), eventParams)
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            // The order id travels as an extra so the opened page can refer to this order.
            intent.putExtra(StringDecoder.decode("", ""), order.id)
            context.startActivity(intent)
            hideProgress()
        }
        binding.photoImage.setOnClickListener {
            // Reads `noteText` at click time, so it copies whatever that line currently shows.
            ClipboardHelper.copyText(context, binding.noteText.text.toString())
        }
    }

    /**
     * Left empty, since `initView` does all of the filling.
     */
    override fun initData() {

    }
}
