/*
 * Shows one large check-in day as a ConstraintLayout that fills itself with its inflated binding
 * and implements CheckInItem. The reward caption is built once in init. bindData stores the bean,
 * writes the day caption and walks the group items to pick icon resources. updateState then
 * toggles the availability tag, dims or restores the container and switches to the checked
 * artwork; it reads only its arguments and LivesManager, never the stored bean.
 */
package com.ixtefen.aa.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.json.Response2
import checkin.CheckInItem
import com.ixtefen.aa.R
import com.ixtefen.app.model.LivesManager
import databinding.ItemBigCheckInBinding
import app.client.OfferWallManager
import app.util.SecureStrings
import strings.StringDecoder
import app.async.ImageUtils

class ItemBigCheckIn constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), CheckInItem {

    var coin = false
    lateinit var checkInBean: Response2
    /**
     * Icon resource ids start at the default pair and can be reassigned by bindData.
     */
    var daojuDefIcon = R.mipmap.daoju_def_icon
    var daojuCheckedIcon = R.mipmap.daoju_checked_icon
    /**
     * With attachToRoot set to true, the layout's views become children of this view while it is
     * being constructed.
     */
    var binding: ItemBigCheckInBinding = ItemBigCheckInBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )

    /**
     * Property initializers and init blocks run in declaration order, so binding already exists
     * here. The reward text is set only at construction, from the channel type concatenated with
     * the random count text, and bindData never rewrites it.
     */
    init {
        binding.tvReward.text = String.format(
            SecureStrings.decryptResource(context, R.string.check_in_reward_format),
            OfferWallManager.instance.getChannelType() + ImageUtils.randomCountText()
        )
    }

    override fun bindData(bean: Response2) {
        checkInBean = bean
        binding.tvDay.text = String.format(
            SecureStrings.decryptResource(context, R.string.check_in_day_format),
            bean.day
        )
        // A null item list skips the loop, but the day caption above has already been written.
        bean.group.items?.let {
            for (item in it) {
                // Item types are compared by equality, and when runs only the first matching
                // branch; a type that matches no key changes nothing.
                when (item.type) {
                    StringDecoder.decode("", "") -> {
                        daojuDefIcon = R.mipmap.daoju_def_icon
                        daojuCheckedIcon = R.mipmap.daoju_checked_icon
                    }
                    StringDecoder.decode("", "") -> {
                    }
                }
            }
        }

    }

    override fun updateState(checked: Boolean, visible: Boolean) {
        // The tag needs all three conditions. For example, with visible=true, checked=false and a
        // locked LivesManager, it is hidden.
        if (visible && !checked && !LivesManager.INSTANCE.isLocked()) {
            binding.availableTag.visibility = View.VISIBLE
        } else {
            binding.availableTag.visibility = View.GONE
        }

        // The unchecked branch changes only alpha and the two marks; text colors, background and
        // icon keep whatever an earlier call gave them.
        if (!checked) {
            binding.container.alpha = 0.5f
            binding.checkedMark.visibility = View.GONE
            binding.activeMark.visibility = View.GONE
        } else {
            binding.checkedMark.visibility = View.VISIBLE
            binding.container.alpha = 1f
            binding.tvReward.setTextColor(context.resources.getColor(R.color.check_in_reward_text))
            binding.tvDay.setTextColor(context.resources.getColor(R.color.check_in_day_text))
            binding.container.setBackgroundResource(R.mipmap.big_check_in_bg_checked)
            binding.ivIcon.setImageResource(R.mipmap.big_check_in_icon_checked)
            binding.activeMark.visibility = View.GONE
        }

    }
}
