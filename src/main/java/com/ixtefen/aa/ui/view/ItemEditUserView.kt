/*
 * Renders one editable form field described by a Document and keeps its value in the shared
 * requestJson object. The constructor inflates the binding and chooses the input mode from
 * pageCount. It then wires either the prefix code picker or the chapter picker, restores a cached
 * value from JsonCacheStore keyed by channel and summary, and calls setDate. Each edit first
 * resets the tip line, then reports isValid to formatResult. isValid checks the text against the
 * coverUrl pattern and, on success, writes the value through fillRequestJson. Both pickers also
 * call fillRequestJson, so requestJson always follows the latest selection.
 */
package com.ixtefen.aa.ui.view

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.Utils
import com.ixtefen.aa.R
import com.ixtefen.app.ui.activity.WebViewActivity
import com.squareup.picasso.Picasso

import dialog.CodePickerDialog

import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import text.TextUtils2

import app.model2.Document

import app.client.OfferWallManager.INSTANCE as OfferWallManager

import strings.StringDecoder

import app.deeplink.JsonCacheStore.INSTANCE as JsonCacheStore

import app.util.SecureStrings

import app.entries.Entry

import databinding.ItemEditUserViewBinding

import org.json.JSONObject

import search.ChapterSearchDialog

/**
 * requestJson is not copied; it is changed in place by this view, and formatResult receives the
 * validity after every text change and every chapter pick.
 */
class ItemEditUserView(
    val activity: AppCompatActivity,
    private val accountEditBean: Document,
    private val formatResult: (Boolean) -> Unit,
    private val requestJson: JSONObject,
    channel: String,
    isShowEdit: Boolean,
    isDialog: Boolean,
    private val editDialogCallback: () -> Unit
) : ConstraintLayout(activity) {

    /**
     * The binding is inflated attached to this layout, and as a property initializer it runs
     * before the init block that reads it.
     */
    var binding: ItemEditUserViewBinding = ItemEditUserViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the picked or restored chapter. fillRequestJson returns without writing while it is
     * null and chapters is non-empty.
     */
    var option: Document.Chapter? = null

    init {

        if (isShowEdit) {
            binding.editButton.visibility = View.VISIBLE
            binding.editButton.setOnClickListener { editDialogCallback.invoke() }
        }


        binding.inputEdit.hint = SecureStrings.decryptResource(context, R.string.hint_input)
        binding.inputEdit.filters = getFilter()


        // pageCount 1 gives a numeric keyboard. pageCount 2 shows the arrow and calls
        // setInput(false), and the arrow is mirrored when isChineseLocale returns true. Any other
        // value uses plain text.
        if (accountEditBean.pageCount == 1) {
            binding.inputEdit.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (accountEditBean.pageCount == 2) {
            binding.inputEdit.visibility = View.VISIBLE
            binding.arrowImage.visibility = View.VISIBLE
            binding.inputEdit.setInput(false)
            binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT
            if (OfferWallManager.isChineseLocale()) {
                binding.arrowImage.scaleX = -1f
            }
        } else {
            binding.inputEdit.inputType = InputType.TYPE_CLASS_TEXT

        }

        // The URL in language is loaded into secondImage, with bg_item_normal used both while
        // loading and on failure.
        if (!accountEditBean.language.isNullOrEmpty())
            Picasso.get()
                .load(accountEditBean.language)
                .placeholder(R.drawable.bg_item_normal)
                .error(R.drawable.bg_item_normal)
                .into(binding.secondImage)
        if (!accountEditBean.subtitle.isNullOrEmpty()) {
            binding.prefixLayout.visibility = View.VISIBLE
            binding.prefixText.text = StringDecoder.decode("", "") + accountEditBean.subtitle
            binding.prefixLayout.setOnClickListener { showCodePicker() }
        }

        // With a non-empty id, tapping thirdImage opens WebViewActivity, passing title and id as
        // extras.
        if (accountEditBean.id.isNullOrEmpty()) {
            binding.thirdImage.visibility = View.GONE
        } else {
            binding.thirdImage.visibility = View.VISIBLE
            binding.thirdImage.setOnClickListener {
                context.startActivity(Intent(context, WebViewActivity::class.java).apply {
                    putExtra(StringDecoder.decode("", ""), accountEditBean.title)
                    putExtra(StringDecoder.decode("", ""), accountEditBean.id)
                })
            }
        }

        // 设置TextView
        binding.footerText.text = accountEditBean.title

        // This replaces the decrypted hint assigned earlier; a null author leaves the field with
        // no hint.
        binding.inputEdit.hint = accountEditBean.author

        // A non-empty chapters list hides the prefix and turns the whole input row into a trigger
        // for the chapter picker.
        if (!accountEditBean.chapters.isNullOrEmpty()) {
            binding.prefixLayout.visibility = View.GONE
            binding.inputLayout.setOnClickListener { showOptionPicker() }
        } else {
            if (!accountEditBean.subtitle.isNullOrEmpty()) {
                binding.prefixLayout.visibility = View.VISIBLE
                binding.prefixText.text = StringDecoder.decode("", "") + accountEditBean.subtitle
                binding.prefixLayout.setOnClickListener { showCodePicker() }
            }
        }


        // Clearing the background before each edit removes the error state left by a failed match.
        binding.inputEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                setDate()
                binding.inputLayout.setBackgroundResource(R.drawable.bg_item_normal)
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                formatResult.invoke(isValid("" + binding.inputEdit.text))
            }
        })


        // The block runs only when a cached value exists. Outside a dialog, the restored field is
        // made read-only and the arrow and mark are hidden.
        JsonCacheStore.getString(channel, accountEditBean.summary)?.let {


            if (!isDialog) {
                binding.inputLayout.background = null
                binding.prefixLayout.isEnabled = false
                binding.prefixText.isEnabled = false
                binding.inputMark.visibility = View.GONE
                binding.prefixText.isFocusable = false
                binding.arrowImage.visibility = View.GONE
                binding.inputEdit.isEnabled = false
            }



            // For pageCount 2, the cached value is the chapter content, and a second cached entry
            // supplies its title. option is rebuilt from both values and the title is shown.
            if (accountEditBean.pageCount == 2) {
                val title = JsonCacheStore.getString(channel, StringDecoder.decode("", ""))
                if (title != null) {
                    option = Document.Chapter().apply {
                        this.title = title
                        this.content = it
                    }
                    binding.inputEdit.setText(title)
                    if (!isDialog) {
                        binding.inputLayout.setOnClickListener(null)
                    }
                }
            } else {
                binding.inputEdit.setText(it)
                // A stored value may hold the prefix and the input joined by a separator
                if (it.contains(StringDecoder.decode("", ""))) {
                    // Only the first two split parts are used. For example, a stored value of A,
                    // separator, B puts B in the input and A in the prefix, the reverse of how
                    // fillRequestJson joins them.
                    binding.inputEdit.setText(it.split(StringDecoder.decode("", ""))[1])
                    binding.prefixText.text = it.split(StringDecoder.decode("", ""))[0]

                }

            }
            // Writing here puts restored values into requestJson at once, without waiting for any
            // edit.
            fillRequestJson(this@ItemEditUserView.requestJson)
        }

        setDate()
    }


    /**
     * Null or empty text is invalid and returns before any UI change or JSON write.
     */
    fun isValid(inputStr: String?): Boolean =
        if (!inputStr.isNullOrEmpty()) {
            matchesRule(inputStr)
        } else {
            false
        }

    /**
     * matches() requires the whole text to fit the pattern: with \d{3}, "123" passes but "1234"
     * fails. On a mismatch, isbn is shown in color_error and the summary key is removed, so a
     * stale earlier value is not left in requestJson.
     */
    private fun matchesRule(inputStr: String?): Boolean {
        return try {
            if (accountEditBean.coverUrl.isNullOrEmpty()) {
                fillRequestJson(requestJson)
                return true
            }
            val pattern = Pattern.compile(accountEditBean.coverUrl)
            val matcher = pattern.matcher(inputStr)
            if (matcher.matches()) {
                setDate()
                binding.inputLayout.setBackgroundResource(R.drawable.bg_item_normal)
                fillRequestJson(this@ItemEditUserView.requestJson)
                return true
            } else {
                binding.subtitleText.visibility = View.VISIBLE
                binding.inputLayout.setBackgroundResource(R.drawable.bg_item_error)
                binding.subtitleText.text = accountEditBean.isbn
                binding.subtitleText.setTextColor(
                    Utils.getApp().resources.getColor(R.color.color_error)
                )
                requestJson.remove(accountEditBean.summary)
            }
            false
        } catch (e: PatternSyntaxException) {
            // Syntax error in the regular expression
            true
        }
    }

    /**
     * On a pick, the chapter is stored and its title shown. The JSON is rewritten and validity is
     * reported for the title, not the raw input text. Any exception while showing the dialog is
     * printed and otherwise ignored.
     */
    private fun showOptionPicker() {
        try {
            ChapterSearchDialog.newInstance(accountEditBean.title, accountEditBean.chapters) {
                option = it;binding.inputEdit.setText("" + option?.title);fillRequestJson(this@ItemEditUserView.requestJson);formatResult.invoke(
                isValid(it.title)
            )
            }.show(activity.supportFragmentManager, StringDecoder.decode("", ""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Entry.load() is called before the dialog is built. Each picked code replaces the prefix text
     * and rewrites the JSON entry.
     */
    private fun showCodePicker() {
        try {
            Entry.load()
            CodePickerDialog.newInstance { binding.prefixText.setText(StringDecoder.decode("", "") + it.code); fillRequestJson(this@ItemEditUserView.requestJson) }.show(
                activity.supportFragmentManager,
                StringDecoder.decode("", "")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Shows publishDate as a tip in color_tip, or blanks the line. INVISIBLE rather than GONE
     * keeps the line's space, so the layout does not shift.
     */
    private fun setDate() {
        if (TextUtils2.isEmpty(accountEditBean.publishDate)) {
            binding.subtitleText.text = ""
            binding.subtitleText.visibility = View.INVISIBLE
        } else {
            binding.subtitleText.text = "" + accountEditBean.publishDate
            binding.subtitleText.visibility = View.VISIBLE
            binding.subtitleText.setTextColor(
                Utils.getApp().resources.getColor(R.color.color_tip)
            )
        }
    }


    /**
     * In the free-input branch, the value is the trimmed prefix plus the separator (only when
     * subtitle is set) plus the trimmed input. For example, prefix " 86 " and input " 123 " become
     * 86, the separator, then 123, stored under summary and overwriting any earlier value. The
     * chapter branch writes the title under OPTION_KEY and the content under summary, using "" for
     * nulls.
     */
    fun fillRequestJson(json: JSONObject) {
        if (accountEditBean.chapters.isNullOrEmpty()) {
            ///二级下拉菜单为空，提交为自由输入值
            val subCatalogValue =
                if (accountEditBean.subtitle.isNullOrEmpty()) {
                    ""
                } else {
                    binding.prefixText.text.toString().trim() + StringDecoder.decode("", "")
                }

            val customValue =
                "${binding.inputEdit.text}".trim()

            json.put(
                accountEditBean.summary,
                subCatalogValue + "" + customValue
            )
        } else {
            val option = option ?: return
            json.put(OPTION_KEY, option.title ?: "")
            json.put(accountEditBean.summary, option.content ?: "")
        }
    }

    // Rejects input containing non-spacing marks, surrogates or other symbols
    private fun filterInput(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Returning "" drops the whole inserted chunk, not just the bad character. An emoji is
        // stored as a surrogate pair, so pasting "ab" followed by an emoji inserts nothing;
        // returning null keeps the source unchanged.
        for (i in start until end) {
            val type = Character.getType(source[i])
            if (type == Character.NON_SPACING_MARK.toInt() || type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
        }
        return null
    }

    /**
     * Assigning this array replaces any filters the layout already set on inputEdit.
     */
    private fun getFilter(): Array<InputFilter?> {
        return arrayOf(
            InputFilter { source, start, end, dest, dstart, dend ->
                filterInput(
                    source,
                    start,
                    end,
                    dest,
                    dstart,
                    dend
                )
            }
        )
    }

    companion object {
        /**
         * This is the JSON key for the chosen chapter's title; its content goes under summary.
         */
        private val OPTION_KEY = StringDecoder.decode("", "")
    }
}
