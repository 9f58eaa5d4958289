/*
 * Shows a popup for an order's status and lets the caller react to a confirm button. `initView`
 * picks a caption in a `when` where only the first matching branch runs: three branches test the
 * order state, and one tests type 1 with a tag. Separately, the confirm button is shown only when
 * the active channel's config text is non-empty. Type 5 orders then get their own title and
 * message. The icon only calls `hideProgress`. The custom button calls
 * `onConfirmListener.onConfirm()` and then `hideProgress`.
 */
package welnovio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import com.ixtefen.aa.R
import com.ixtefen.aa.bean.other.Order
import app.session.ConfigManager
import app.client.OfferWallManager.INSTANCE as OfferWallManager
import strings.StringDecoder
import app.util.SecureStrings
import nnot.PopupInfoBinding
import java.util.Locale

/**
 * `onConfirmListener` is only called from the custom button's click handler.
 */
class OrderStatusDialog(context: Context, private val order: Order, val onConfirmListener: OnConfirmListener)
    : BaseDialog(context, R.style.DialogStyle) {

    lateinit var binding: PopupInfoBinding

    override fun getLayout(inflater: LayoutInflater): View {
        binding = PopupInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun initView() {
        // Touches outside the dialog do not cancel it, so the icon or the custom button must be
        // used.
        setCanceledOnTouchOutside(false)
        // The branches are checked top to bottom. For example, a type-1 tagged order whose state
        // matches the first branch gets the first-status caption, not the tagged one.
        when {
            order.state == StringDecoder.decode("", "") -> {
                binding.rightLayout.visibility = View.VISIBLE
                binding.captionText.text = SecureStrings.getStringOrEmpty(context, R.string.order_caption_first_status)
                binding.captionText.visibility = View.VISIBLE
            }
            order.state == StringDecoder.decode("", "") -> {
                binding.rightLayout.visibility = View.VISIBLE
                binding.captionText.text = SecureStrings.getStringOrEmpty(context, R.string.order_caption_second_status)
                binding.captionText.visibility = View.VISIBLE
            }
            order.state == StringDecoder.decode("", "")
                    || order.state == StringDecoder.decode("", "") -> {
                binding.rightLayout.visibility = View.VISIBLE
                binding.captionText.text = SecureStrings.getStringOrEmpty(context, R.string.order_caption_code_status)
                binding.captionText.visibility = View.VISIBLE
                // This uses the device default locale for lowercasing, so the result can vary
                // between device languages. The warning can only appear inside this code-status
                // branch.
                if (order.code.lowercase(Locale.getDefault()) == StringDecoder.decode("", "")) {
                    binding.warningView.visibility = View.VISIBLE
                }
            }
            order.type == 1 && order.tag == StringDecoder.decode("", "") -> {
                binding.rightLayout.visibility = View.VISIBLE
                binding.captionText.text = SecureStrings.getStringOrEmpty(context, R.string.order_caption_tagged)
                binding.captionText.visibility = View.VISIBLE
                // Only the tagged branch also replaces the message text.
                binding.messageText.text = SecureStrings.getStringOrEmpty(context, R.string.order_message_tagged)
            }
            else -> {
                // Unmatched orders lose the caption, and `rightLayout` keeps its layout default.
                binding.captionText.visibility = View.GONE
            }
        }
        // The custom button is shown only when the current channel supplies a text for it
        val buttonText = when {
            // Channel one is tested first, so if both checks are true, its text decides.
            OfferWallManager.isChannelOne() -> ConfigManager.getInstance().config.channelOneText
            OfferWallManager.isChannelThree() -> ConfigManager.getInstance().config.channelThreeText
            else -> ""
        }
        // `isNullOrEmpty` treats a missing channel text the same as an empty one.
        if (buttonText.isNullOrEmpty()) {
            binding.customView.visibility = View.GONE
        } else {
            binding.customView.visibility = View.VISIBLE
        }
        // The message line is visible for every order, whichever branch ran above.
        binding.messageText.visibility = View.VISIBLE
        // This runs after the `when`, so the caption chosen by state stays while the title and
        // message change.
        if (order.type == 5) {
            binding.titleText.text = SecureStrings.getStringOrEmpty(context, R.string.order_title_type_five)
            binding.messageText.visibility = View.VISIBLE
            binding.messageText.text = SecureStrings.getStringOrEmpty(context, R.string.order_message_type_five)
        }
        binding.iconView.setOnClickListener {
            hideProgress()
        }
        binding.customView.setOnClickListener {
            // The listener runs before `hideProgress` is called.
            onConfirmListener.onConfirm()
            hideProgress()
        }
    }

    /**
     * Left empty, since all view setup happens in `initView`.
     */
    override fun initData() {

    }

    /**
     * The callback for the custom button, supplied by whoever creates the dialog.
     */
    interface OnConfirmListener {
        fun onConfirm()
    }
}
