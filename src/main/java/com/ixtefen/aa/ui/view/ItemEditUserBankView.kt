/*
 * Builds one form row for an account field described by a Document. It inflates SearchBarBinding
 * into itself and sets input type, hint, title, cover image and an optional web link from the
 * Document's fields. It pre-fills the input from JsonCacheStore. Every text change runs validate,
 * which checks for empty input and then, in matchPattern, tests the regex held in coverUrl, and
 * passes the Boolean result to formatResult. A match writes the trimmed text into the shared
 * requestJson under the summary key, and a mismatch removes that key. Delayed handlers start the
 * loading animations and later reset the chip background.
 */
package com.ixtefen.aa.ui.view

import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.ixtefen.aa.R
import com.ixtefen.app.ui.activity.WebViewActivity
import com.squareup.picasso.Picasso

import java.util.regex.Matcher
import java.util.regex.Pattern
import java.util.regex.PatternSyntaxException

import app.model2.Document

import strings.StringDecoder

import app.deeplink.JsonCacheStore.INSTANCE as JsonCacheStore

import nnot.SearchBarBinding

import org.json.JSONObject

/**
 * formatResult gets every validation result. editDialogCallback runs when the bottom layout is
 * tapped, and that layout is shown only when isShowEdit is true. isDialog decides whether a cached
 * value leaves the field editable.
 */
class ItemEditUserBankView(
    activity: AppCompatActivity,
    accountEditBean: Document,
    formatResult: (Boolean) -> Unit,
    requestJson: JSONObject,
    channel: String,
    isShowEdit: Boolean,
    isDialog: Boolean,
    editDialogCallback: () -> Unit
) :
    ConstraintLayout(activity) {
    private val accountEditBean: Document
    private val formatResult: (Boolean) -> Unit
    var binding: SearchBarBinding
    /**
     * Owned by the caller and changed in place: saveValue adds the summary key and matchPattern
     * removes it.
     */
    private val requestJson: JSONObject
    private val editDialogCallback: () -> Unit
    val activity: AppCompatActivity

    init {
        this.activity = activity
        this.accountEditBean = accountEditBean
        this.formatResult = formatResult
        this.requestJson = requestJson
        this.editDialogCallback = editDialogCallback
        // Inflated with attachToParent set to true, so the row's views become children of this
        // layout.
        this.binding = SearchBarBinding.inflate(LayoutInflater.from(getContext()), this, true)

        if (isShowEdit) {
            binding.bottomLayout.visibility = VISIBLE
            binding.bottomLayout.setOnClickListener { v: View? ->
                editDialogCallback.invoke()
            }
        }

        binding.inputField.setFilters(getFilter())
        // Input type 2 is InputType.TYPE_CLASS_NUMBER and 1 is TYPE_CLASS_TEXT, so a pageCount of
        // 1 brings up a numeric keyboard.
        if (accountEditBean.pageCount == 1) {
            binding.inputField.inputType = 2
        } else {
            binding.inputField.inputType = 1
        }
        if (!accountEditBean.language.isNullOrEmpty()) {
            Picasso.get().load(accountEditBean.language)
                .placeholder(R.drawable.ic_cover_placeholder)
                .error(R.drawable.ic_cover_placeholder).into(binding.coverImage)
        }

        //设置输入框占位符
        binding.inputField.setHint(accountEditBean.author)
        binding.titleText.setText(accountEditBean.title)
        // The icon opens a web page only when id is non-empty. Otherwise it is hidden and gets no
        // listener.
        if (accountEditBean.id.isNullOrEmpty()) {
            binding.searchIcon.visibility = GONE
        } else {
            binding.searchIcon.visibility = VISIBLE
            binding.searchIcon.setOnClickListener { v: View? -> openWebView() }
        }
        //监听输入框的变化
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Runs after every change, including the setText calls below, because this watcher
                // is added before them. That means a cached value is validated as soon as it is
                // filled in.
                formatResult.invoke(validate(binding.inputField.text.toString() + ""))
            }
        })
        // Looks up a cached value for this channel, keyed by summary. A null result leaves the
        // field empty and editable.
        val value: String? = JsonCacheStore.getString(channel, accountEditBean.summary)
        if (null != value) {
            // Outside a dialog, a cached value locks the field against editing.
            if (!isDialog) {
                binding.inputField.isEnabled = false
            }
            binding.inputField.setText(value)
            //格式化账号, 取分隔符后面的部分
            if (value.contains(StringDecoder.decode("", ""))) {
                val strings: List<String> =
                    value.split(StringDecoder.decode("", ""))
                binding.inputField.setText(strings[1])
            }
            // Saves the text as displayed after the split, trimmed, so requestJson holds the shown
            // part rather than the full cached value.
            saveValue(requestJson)
        }

        // 延迟启动加载动画
        Handler().postDelayed({
            startLoadingAnimation()
        }, 500)

        Handler().postDelayed({
            //替换背景
            binding.chipLayout.setBackgroundResource(R.drawable.bg_chip_normal)
        }, 5400)
    }

    /**
     * 过滤特殊字符
     */
    fun getFilter(): Array<InputFilter> {
        // If any inserted character is a non-spacing mark, a surrogate or an other-symbol, the
        // whole chunk is dropped. For example, pasting "a" followed by an emoji inserts nothing.
        // Returning null accepts the input unchanged.
        return arrayOf<InputFilter>(object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                for (i in start until end) {
                    val type = Character.getType(source[i])
                    if (type == Character.NON_SPACING_MARK.toInt()
                        || type == Character.SURROGATE.toInt()
                        || type == Character.OTHER_SYMBOL.toInt()
                    ) {
                        return ""
                    }
                }
                return null
            }
        })
    }

    fun startLoadingAnimation() {
        //开始动画
        val hyperspaceJumpAnimation: Animation = AnimationUtils.loadAnimation(
            getContext(), R.anim.menu_icon_anim
        )
        // A linear interpolator keeps the icon animation at a constant speed.
        hyperspaceJumpAnimation.interpolator = LinearInterpolator()  // 线性插值器
        binding.menuIcon.startAnimation(hyperspaceJumpAnimation)

        //开始加载图标的帧动画
        binding.loadingIcon.setImageDrawable(
            getContext().getResources().getDrawable(
                R.drawable.loading_frames
            )
        )
        (binding.loadingIcon.getDrawable() as AnimationDrawable).start()
    }

    /**
     * 验证输入的内容
     */
    fun validate(inputStr: String?): Boolean {
        // Empty input shows the normal tip and chip and returns false, but leaves requestJson
        // untouched.
        if (inputStr.isNullOrEmpty()) {
            binding.errorText.setText(getContext().getResources().getString(R.string.input_tip))
            binding.errorText.setTextColor(getContext().getResources().getColor(R.color.tip_normal))
            binding.chipLayout.setBackgroundResource(R.drawable.bg_chip_normal)
            return false
        }
        return matchPattern(inputStr)
    }

    fun matchPattern(inputStr: String?): Boolean {
        // With no pattern, any non-empty input is accepted and saved.
        if (accountEditBean.coverUrl.isNullOrEmpty()) {
            saveValue(requestJson)
            return true
        }
        try {
            // matches() needs the whole input to fit the pattern. For example, \d{4} accepts
            // "1234" but rejects "12345".
            val pattern: Pattern = Pattern.compile(accountEditBean.coverUrl)
            val matcher: Matcher = pattern.matcher(inputStr)
            if (matcher.matches()) {
                binding.errorText.setText(getContext().getResources().getString(R.string.input_tip))
                binding.errorText.setTextColor(
                    getContext().getResources().getColor(R.color.tip_normal)
                )
                binding.chipLayout.setBackgroundResource(R.drawable.bg_chip_normal)
                saveValue(requestJson)
                return true
            } else {
                // isbn holds the error message shown on a mismatch. The summary key is removed so
                // that an earlier valid value does not stay in requestJson.
                binding.errorText.setText(accountEditBean.isbn)
                binding.errorText.setTextColor(
                    getContext().getResources().getColor(R.color.tip_error)
                )
                binding.chipLayout.setBackgroundResource(R.drawable.bg_chip_error)
                requestJson.remove(accountEditBean.summary)
                return false
            }
        } catch (e: PatternSyntaxException) {
            return true
        }
    }


    /**
     * Reads the field itself rather than the validated argument, and trims it, so leading and
     * trailing spaces never reach requestJson.
     */
    private fun saveValue(json: JSONObject) {

        json.put(
            accountEditBean.summary,
            binding.inputField.text.toString().trim()
        )
    }


    /**
     * Passes title and id as extras to WebViewActivity, under keys produced by StringDecoder.
     */
    private fun openWebView() {
        val context = getContext()
        val intent = Intent(getContext(), WebViewActivity::class.java)
        intent.putExtra(StringDecoder.decode("", ""), accountEditBean.title)
        intent.putExtra(StringDecoder.decode("", ""), accountEditBean.id)
        context.startActivity(intent)
    }
}
