/*
 * Shows a small check-in day as a ConstraintLayout that holds its inflated binding and implements
 * CheckInItem. bindData must run before updateState, because updateState reads the lateinit
 * checkInBean and throws if it was never set. bindData sets the day caption and icon ids.
 * updateState picks a layout from the number and type of the group items: multiLayout,
 * singleLayout or itemLayout. It then applies the checked or unchecked styling to that layout.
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
import databinding.ItemCheckInBinding
import app.util.SecureStrings
import strings.StringDecoder

class ItemCheckIn constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet), CheckInItem {
    var coin = false
    lateinit var checkInBean: Response2
    var daojuDefIcon = R.mipmap.daoju_def_icon
    var daojuCheckedIcon = R.mipmap.daoju_checked_icon
    /**
     * Inflated and attached to this view at construction, as with the large item.
     */
    var binding: ItemCheckInBinding = ItemCheckInBinding.inflate(LayoutInflater.from(context), this, true)
    override fun bindData(bean: Response2) {
        checkInBean = bean
        // The day caption is written only inside this block, so a null item list leaves tvDay
        // unchanged.
        bean.group.items?.let { list->
            binding.tvDay.text = String.format(
                    SecureStrings.decryptResource(context, R.string.check_in_day_format),
                    bean.day
                )
            for (item in list ){
                // Equality match against decoded keys; only the first matching branch runs, and
                // unmatched types are ignored.
                when(item.type){
                    StringDecoder.decode("", "") ->{
                        daojuDefIcon = R.mipmap.daoju_def_icon
                        daojuCheckedIcon = R.mipmap.daoju_checked_icon
                    }
                    StringDecoder.decode("", "") ->{
                    }
                }
            }
        }
    }

    /**
     * The availability tag uses the same three-way rule as the large item, and it is applied
     * before any layout switching.
     */
    override fun updateState(checked: Boolean, visible: Boolean) {
        if (visible && !checked && !LivesManager.INSTANCE.isLocked()) {
            binding.availableTag.visibility = View.VISIBLE
        } else {
            binding.availableTag.visibility = View.GONE
        }
        // A null list or an empty list skips all layout changes, leaving only the tag update above
        // in effect.
        checkInBean.group.items?.let { list ->
            // evaluated, result unused
            StringDecoder.decode("", "")
            StringDecoder.decode("", "") + list.size
            // With two or more items, every item whose type contains the key overwrites
            // tvRewardCount, so the last match wins. For example, matching counts 3 then 5 show
            // the prefix followed by 5; with no match, the text keeps its previous value.
            if (list.size > 1) {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                for (item in list) {
                    when {
                        item.type.contains(StringDecoder.decode("", "")) -> {
                            binding.tvRewardCount.text = StringDecoder.decode("", "") + item.count
                        }
                    }
                }
                binding.singleLayout.visibility = View.GONE
                binding.multiLayout.visibility = View.VISIBLE
                // doneMark is hidden in both branches; only activeMark tells checked apart from
                // unchecked.
                if (checked) {
                    binding.tvDay.setTextColor(context.resources.getColor(R.color.check_in_day_text))
                    binding.container.setBackgroundResource(R.mipmap.check_in_bg_checked)
                    binding.ivMultiImage.setImageResource(R.mipmap.check_in_multi_icon)
                    // daojuDefIcon is the value bindData left, or the initial default.
                    binding.ivMultiIcon.setImageResource(daojuDefIcon)
                    binding.tvRewardCount.setTextColor(context.resources.getColor(R.color.check_in_reward_text))
                    binding.tvMultiLabel.setTextColor(context.resources.getColor(R.color.check_in_reward_text))
                    binding.doneMark.visibility = View.GONE
                    binding.container.alpha = 1f
                    binding.activeMark.visibility = View.VISIBLE
                } else {
                    // Unchecked only dims to half opacity and hides the marks, without resetting
                    // colors or images.
                    binding.container.alpha = 0.5f
                    binding.doneMark.visibility = View.GONE
                    binding.activeMark.visibility = View.GONE
                }
            } else if (list.size == 1) {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "")
                list[0].type
                // Exact equality is tested before the contains check, so a type equal to the first
                // key takes the single layout even if it also contains the second key. A type
                // matching neither leaves every layout as it was.
                when {
                    list[0].type == StringDecoder.decode("", "") -> {
                        binding.singleLayout.visibility = View.VISIBLE
                        binding.multiLayout.visibility = View.GONE
                        if (checked) {
                            binding.tvDay.setTextColor(context.resources.getColor(R.color.check_in_day_text))
                            binding.container.setBackgroundResource(R.mipmap.check_in_bg_checked)
                            binding.ivSingleIcon.setImageResource(R.mipmap.check_in_single_icon)
                            binding.doneMark.visibility = View.GONE
                            binding.tvSingleLabel.setTextColor(context.resources.getColor(R.color.check_in_reward_text))
                            binding.container.alpha = 1f
                            binding.activeMark.visibility = View.VISIBLE
                        } else {
                            binding.container.alpha = 0.5f
                            binding.doneMark.visibility = View.GONE
                            binding.activeMark.visibility = View.GONE
                        }
                    }
                    // The item layout replaces both other layouts, and its value text below is set
                    // whether or not the day is checked.
                    list[0].type.contains(StringDecoder.decode("", "")) -> {
                        binding.singleLayout.visibility = View.GONE
                        binding.multiLayout.visibility = View.GONE
                        binding.itemLayout.visibility = View.VISIBLE
                        binding.valueText.text = StringDecoder.decode("", "") + list[0].count
                        if (!checked) {
                            binding.activeMark.visibility = View.GONE
                            binding.doneMark.visibility = View.GONE
                            binding.container.alpha = 0.5f
                        } else {
                            binding.activeMark.visibility = View.VISIBLE
                            binding.container.alpha = 1f
                            binding.tvDay.setTextColor(context.resources.getColor(R.color.check_in_day_text))
                            binding.container.setBackgroundResource(R.mipmap.check_in_bg_checked)
                            // The status icon comes from the icon id chosen in bindData.
                            binding.statusIcon.setImageResource(daojuDefIcon)
                            binding.doneMark.visibility = View.GONE
                            binding.valueText.setTextColor(context.resources.getColor(R.color.check_in_reward_text))
                        }

                    }
                }
            }
        }

    }
}
