/*
 * Builds one selectable row for a withdrawal list from a StatusItem, showing one of four layouts:
 * an editable amount field, a pinned summary, a split description list, or a plain amount with
 * hint. The constructor picks the layout, fills it from the item's Track state, and wires the
 * click, focus and text listeners. Parent code learns of changes only through the block callback:
 * type 0 when the row is selected or focused, and type 1 after submitInput has checked the typed
 * amount. The typed amount is kept in SessionManager.prices under a key made of the state id
 * followed by the currency, so a rebuilt row shows the value typed earlier. The Track extension
 * properties at the end give the Track fields the names this view reads.
 */
package com.ixtefen.aa.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import app.async.ImageUtils
import app.async.TaskDispatcher
import app.async.TimeFormatter
import app.client.CountdownState
import app.client.ClientConfig
import app.client.OfferWallManager.INSTANCE as OfferWallManager
import app.json.StatusItem
import app.model2.Track
import app.session.SessionManager
import app.util.Keyboard
import app.util.SecureStrings
import app.util.ThrowableLogger
import com.ixtefen.aa.R
import com.ixtefen.aa.ui.fragment.WithdrawFragment
import viewbinding.ItemCommodityBinding
import strings.StringDecoder

/**
 * The constructor does all of the setup, so a row is configured only once. block is the sole link
 * back to the owner: 0 means selected or focused, 1 means submitted. Layout priority is isActive,
 * then isPinned, then hasText(), and otherwise the hint layout.
 */
class ItemCommodityView constructor(
    var mContext: Context, val theCommodity: StatusItem,
    var builder: WithdrawFragment.WithdrawConfig, var block: (commodity: StatusItem, type: Int) -> Unit
) : LinearLayout(mContext) {
    /**
     * Inflating with attachToRoot true makes this LinearLayout the parent, and the binding is
     * built from that inflated view.
     */
    private var view = LayoutInflater.from(mContext).inflate(R.layout.Kkkk22K, this, true)
    private var binding = ItemCommodityBinding.bind(view)

    init {
        this.setOnClickListener { view ->
            if (theCommodity.state.id != -1 && theCommodity.state.minLimit > 0 || theCommodity.state.minLimit == -2) {
                if (!theCommodity.visible) {
                    setDone(false)
                    block(theCommodity, 0)
                }
            }
        }
        // A row built as already visible tells the owner at once with type 0, just as a click
        // would.
        if (theCommodity.visible) block(theCommodity, 0)

        val inputField = binding.inputField
        if (theCommodity.isActive) {
            inputField.isEnabled = true
            inputField.requestFocus()
            Keyboard.showKeyboard(inputField)
        }

        // The label in front of amounts defaults to TimeFormatter.now() and is replaced by the
        // state name only when that name is non-empty; a null artistName maps to "" and keeps the
        // default.
        var selectorLabel = TimeFormatter.now()
        if (theCommodity.state.name != "") selectorLabel = theCommodity.state.name

        if (theCommodity.isActive) {
            binding.footerLayout.visibility = View.GONE
            ImageUtils.attachDecimalWatcher(binding.inputField)
            binding.hintView.visibility = View.GONE
            binding.limitLayout.visibility = View.VISIBLE
            binding.listLayout.visibility = View.GONE

            binding.priceText.text = OfferWallManager.channelType

            ClientConfig.requireInstance().eventTracker.track(theCommodity.title + StringDecoder.decode("", ""), null)

            // Here the id is not checked. For example, minLimit 0 locks the field, while minLimit
            // -2 or 3 unlocks it.
            if (theCommodity.state.minLimit <= 0 && theCommodity.state.minLimit != -2) {
                binding.inputField.isEnabled = false
            } else {
                binding.inputField.isEnabled = true
                // The key is plain string concatenation, so id 12 with currency "EUR" gives
                // "12EUR". submitInput writes under the same key.
                val value = SessionManager.prices["" + theCommodity.state.id + theCommodity.state.currency] as Double?
                if (value != null && value != 0.0) {
                    binding.inputField.setText(
                        OfferWallManager.formatAmountTruncated(value, false)
                    )
                    // Moves the cursor to the end of the pre-filled text so that typing appends to
                    // it.
                    binding.inputField.setSelection(binding.inputField.text.length)
                    binding.placeholderText.visibility = View.GONE
                }

                // When the field gains focus it re-checks the click rule before notifying the
                // owner. When it loses focus, the input is validated only if the row is currently
                // visible, so losing focus on a hidden row saves nothing.
                binding.inputField.setOnFocusChangeListener { view, hasFocus ->
                    if (hasFocus) {
                        if (theCommodity.state.id != -1 && theCommodity.state.minLimit > 0 || theCommodity.state.minLimit == -2) {
                            block(theCommodity, 0)
                            binding.inputField.setSelection(binding.inputField.text.length)
                            binding.inputField.setFocusable(true)
                            binding.inputField.setFocusableInTouchMode(true)
                        }
                    } else if (theCommodity.visible) {
                        submitInput()
                    }
                }
                binding.inputField.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        setDone(false)
                    }
                    override fun afterTextChanged(p0: Editable?) {
                        // Any non-empty text hides the placeholder, and clearing the field shows
                        // it again.
                        if (p0.toString().length > 0) binding.placeholderText.visibility = View.GONE
                        else binding.placeholderText.visibility = View.VISIBLE
                    }
                })
            }

            setLimitData(binding.limitText)
        } else if (theCommodity.isPinned) {
            binding.footerLayout.visibility = View.VISIBLE
            binding.hintView.visibility = View.GONE
            binding.limitLayout.visibility = View.GONE
            binding.listLayout.visibility = View.GONE

            // Shows the label joined with the formatted amount, e.g. label "X" and amount 3.0 give
            // "X" followed by the formatted 3.0.
            binding.valueText.text = selectorLabel + OfferWallManager.formatAmountTruncated(
                theCommodity.state.amount, false
            )
            if (theCommodity.isCompleted) {
                binding.subtitleText.visibility = View.VISIBLE
                binding.subtitleText.text = SecureStrings.decryptResource(
                    context, R.string.KkkkKkk
                ) + StringDecoder.decode("", "") + selectorLabel + OfferWallManager.formatAmountTruncated(
                    theCommodity.state.price, false
                )
            } else {
                binding.subtitleText.visibility = View.INVISIBLE
            }
            // When builder.visible is false, the max amount is shown with a resource suffix after
            // a space. Otherwise the title keeps its space but is hidden.
            if (!builder.visible) {
                var label = OfferWallManager.formatAmountTruncated(theCommodity.state.maxAmount, false)
                label += " " + SecureStrings.decryptResource(context, R.string.KkkKKk)
                binding.titleText.text = label
                binding.titleText.visibility = View.VISIBLE
            } else binding.titleText.visibility = View.INVISIBLE
        } else if (theCommodity.hasText()) {
            binding.limitLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.hintView.visibility = View.GONE
            binding.listLayout.visibility = View.VISIBLE

            // Splits the trimmed description on the decoded separator. The segment count decides
            // which text views are filled.
            val segments = theCommodity.state.description.trim().split(
                StringDecoder.decode("", "")
            )
            when (segments.size) {
                // With three segments, the first goes in as it is and the other two lose every
                // space. For example, segments "A", "1 2" and "3 4" show "A", "12" and "34".
                3 -> {
                    binding.codeText.text = segments[0]
                    binding.detailText.text = segments[1].replace(" ", "")
                    binding.noteText.text = segments[2].replace(" ", "")
                }
                // With two segments, detailText is left untouched and only code and note are
                // filled.
                2 -> {
                    binding.codeText.text = segments[0]
                    binding.noteText.text = segments[1].replace(" ", "")
                }
                else -> {
                    binding.codeText.text = theCommodity.state.description
                    binding.detailText.text = theCommodity.state.detail
                    binding.noteText.text = selectorLabel + OfferWallManager.formatAmountTruncated(
                        theCommodity.state.amount, false
                    )
                }
            }
        } else {
            binding.limitLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.listLayout.visibility = View.GONE
            binding.hintView.visibility = View.VISIBLE

            binding.statusText.text = selectorLabel + OfferWallManager.formatAmountTruncated(
                theCommodity.state.amount, false
            )
            if (theCommodity.isCompleted) {
                binding.secondSubtitleText.visibility = View.VISIBLE
                binding.secondSubtitleText.text = SecureStrings.decryptResource(context, R.string.KkkkKkk) +
                        StringDecoder.decode("", "") + selectorLabel + OfferWallManager.formatAmountTruncated(
                    theCommodity.state.price, false
                )
            } else {
                binding.secondSubtitleText.visibility = View.INVISIBLE
            }
            if (!builder.visible) {
                var label = OfferWallManager.formatAmountTruncated(theCommodity.state.maxAmount, false)
                label += " " + SecureStrings.decryptResource(context, R.string.KkkKKk)
                binding.priceAmountText.text = label
                binding.titleText.visibility = View.VISIBLE
            } else binding.titleText.visibility = View.INVISIBLE
            setLimitData(binding.limitView)
        }
        // Runs last so that check-state styling and enabling override whatever the layout branches
        // set.
        setCheck(theCommodity.visible)
    }

    /**
     * The first match wins. If there are 1 to 6 presets, the first preset picks a status text
     * through getStatusText. If there are none or seven or more, the item's label is formatted
     * with minLimit and maxLimit unless maxLimit is -2. When neither applies, the TextView keeps
     * its current text.
     */
    private fun setLimitData(textView: TextView) {
        if (theCommodity.state.presets.isNotEmpty() && theCommodity.state.presets.size < 7) {
            textView.text = String.format(
                SecureStrings.decryptResource(context, R.string.k22222kK),
                getStatusText(theCommodity.state.presets[0].toInt())
            )
        } else if (theCommodity.getLabel(context) != null && theCommodity.state.maxLimit != -2) {
            textView.text = String.format(
                theCommodity.getLabel(context) as String,
                theCommodity.state.minLimit, theCommodity.state.maxLimit
            )
        }
    }

    /**
     * Positions 1 through 7 each map to their own resource. Any other value, such as 0 or 8, falls
     * back to the same resource as position 1.
     */
    fun getStatusText(position: Int): String = when (position) {
        1 -> SecureStrings.decryptResource(context, R.string.KkkK2K2)
        2 -> SecureStrings.decryptResource(context, R.string.k2222K)
        3 -> SecureStrings.decryptResource(context, R.string.kk2k2Kk)
        4 -> SecureStrings.decryptResource(context, R.string.KkkK2k2)
        5 -> SecureStrings.decryptResource(context, R.string.KkkKkK2)
        6 -> SecureStrings.decryptResource(context, R.string.k22kK2K)
        7 -> SecureStrings.decryptResource(context, R.string.KkkKKKK)
        else -> SecureStrings.decryptResource(context, R.string.KkkK2K2)
    }

    fun setDone(b: Boolean) { }

    // Disables the input and re-enables it after a short delay
    fun disableInput() {
        binding.inputField.isEnabled = false
        // The field arrives as the task's first argument, and ThrowableLogger.instance goes with
        // the task. The delay of 100 is passed to postDelayed2.
        TaskDispatcher.instance.postDelayed2(100, TaskDispatcher.Task2(binding.inputField, ThrowableLogger.instance)
        {field, _ ->
            field.isEnabled = true
        })
    }

    /**
     * Flow: parse the text, store it in SessionManager.prices, then test it against the remaining
     * countdown, the maximum and the minimum, in that order. Only a value that passes all three
     * sets the amount and marks the state completed. block is called with type 1 for every
     * outcome.
     */
    fun submitInput() {
        val inputValue = binding.inputField.text.toString()
            .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
            .toDoubleOrNull()
        if (inputValue != null) {
            SessionManager.prices.put("" + theCommodity.state.id + theCommodity.state.currency,
                inputValue)
            // This check runs first, so a value above both the remaining amount and the maximum
            // shows only the remaining-amount message.
            if (inputValue > CountdownState.INSTANCE.remaining) {
                theCommodity.state.setCompleted(false)
                Toast.makeText(context, SecureStrings.decryptResource(context, R.string.k22K2K), Toast.LENGTH_SHORT).show()
            } else if (inputValue > theCommodity.state.maxPercent / 100.0) {
                theCommodity.state.setCompleted(false)
                ClientConfig.requireInstance().eventTracker.track(
                    theCommodity.title + StringDecoder.decode("", ""), null)
                Toast.makeText(context, SecureStrings.decryptResource(context, R.string.k222222k) + " " +
                        OfferWallManager.channelType + theCommodity.state.maxPercent / 100.0,
                    Toast.LENGTH_SHORT).show()
            } else if (inputValue < theCommodity.state.minPercent / 100.0) {
                ClientConfig.requireInstance().eventTracker.track(
                    theCommodity.title + StringDecoder.decode("", ""), null)
                theCommodity.state.setCompleted(false)
                Toast.makeText(context,  SecureStrings.decryptResource(context, R.string.k2222KKk) + " " +
                        OfferWallManager.channelType + theCommodity.state.minPercent / 100.0,
                    Toast.LENGTH_SHORT).show()
            } else {
                // The amount is stored as a whole number of hundredths. Because 12.34 * 100 in
                // double may land slightly off 1234, rounding rather than truncating keeps the
                // result at 1234.
                theCommodity.state.setAmountCents(Math.round(inputValue * 100).toInt())
                theCommodity.state.setCompleted(true)
            }
        } else {
            SessionManager.prices.put("" + theCommodity.state.id + theCommodity.state.currency, 0.0)
            theCommodity.state.setCompleted(false)
        }
        block(theCommodity, 1)
    }

    fun disableFocus() {
        binding.inputField.setFocusable(false)
        binding.inputField.setFocusableInTouchMode(false)
    }

    /**
     * A state id of -1 hides the check area entirely. If minLimit is positive or -2, the checked
     * flag switches the input and action button. Any other minLimit recolors the row's text with
     * one color resource and keeps the row unselectable.
     */
    fun setCheck(checked: Boolean) {
        if (theCommodity.state.id != -1) {
            binding.checkContainer.visibility = VISIBLE
            if (theCommodity.state.minLimit > 0 || theCommodity.state.minLimit == -2) {
                if (checked) {
                    if (theCommodity.isActive) {
                        binding.inputField.isEnabled = true
                        binding.inputField.setFocusable(true)
                        binding.inputField.requestFocus()
                        Keyboard.showKeyboard(binding.inputField)
                    }
                    binding.actionButton.visibility = VISIBLE
                } else {
                    // Unchecking an active row disables the field only briefly, because
                    // disableInput re-enables it after the posted delay.
                    if (theCommodity.isActive) disableInput()
                    binding.actionButton.visibility = INVISIBLE
                }
            } else {
                if (theCommodity.isActive) {
                    ClientConfig.requireInstance().eventTracker.track(
                        theCommodity.title + StringDecoder.decode("", ""), null)
                    binding.inputField.isEnabled = false
                    binding.priceText.setTextColor(context.resources.getColor(R.color.KkkK2K2))
                    binding.checkBackground.setBackgroundColor(context.resources.getColor(R.color.KkkK2K2))
                } else {
                    binding.statusText.setTextColor(context.resources.getColor(R.color.KkkK2K2))
                    binding.secondSubtitleText.setTextColor(context.resources.getColor(R.color.KkkK2K2))
                    binding.priceAmountText.setTextColor(context.resources.getColor(R.color.KkkK2K2))
                    binding.limitView.setTextColor(context.resources.getColor(R.color.KkkK2K2))
                }
            }
        } else {
            binding.checkContainer.visibility = INVISIBLE
        }
    }
}

// The item's Track under the names this view reads
private val Track.id: Int get() = trackId
/**
 * minLimit is read from discNumber. Its sign and the value -2 drive selection, enabling and
 * setCheck.
 */
private val Track.minLimit: Int get() = discNumber
private val Track.maxLimit: Int get() = rating
private val Track.currency: String get() = sortKey
private val Track.name: String get() = artistName ?: ""
private val Track.amount: Double get() = loudness
private val Track.price: Double get() = tempo
private val Track.maxAmount: Double get() = energy
private val Track.description: String get() = composer ?: ""
private val Track.detail: String get() = genreName ?: ""
/**
 * Only the first element and the count are read, by setLimitData.
 */
private val Track.presets: List<Int> get() = beatMarkers
/**
 * maxPercent and minPercent hold limits in hundredths, and submitInput divides them by 100.0.
 */
private val Track.maxPercent: Int get() = sampleRate
private val Track.minPercent: Int get() = durationSeconds
/**
 * Completion is stored as 1 for true and 0 for false through setOffsetMode.
 */
private fun Track.setCompleted(completed: Boolean) = setOffsetMode(if (completed) 1 else 0)
/**
 * The validated amount in hundredths, such as 1234 for 12.34, is stored through setChannels.
 */
private fun Track.setAmountCents(cents: Int) = setChannels(cents)
