/*
 * Builds one editable row per Document in accountList and reports upward whether all of them have
 * isPublished set. init stores its arguments and resets that aggregate to false, then loadAccounts
 * adds a row for each account, either a bank row or a plain row. Each row gets a callback that
 * writes its flag back to the matching Document and recalculates the aggregate, which reaches
 * baseCallback only when it changes. A row's edit action opens AccountEditDialog, whose completion
 * clears and rebuilds all rows.
 */
package com.ixtefen.aa.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ActivityUtils
import strings.StringDecoder
import app.model2.Document
import org.json.JSONObject
import welnovio.AccountEditDialog
import app.deeplink.JsonCacheStore.INSTANCE as JsonCacheStore

class EditUserView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var dialog = false

    lateinit var appCompatActivity: AppCompatActivity

    lateinit var channel: String
    lateinit var accountList: List<Document>

    lateinit var baseCallback: (Boolean) -> Unit

    private var bankEnabled = false

    /**
     * A single JSONObject handed to every row.
     */
    val requestJson = JSONObject()

    /**
     * Gains one callback per row built, and rebuild does not empty it.
     */
    private val closeCallbacks = mutableListOf<(Boolean) -> Unit>()

    private var allChecked = false//当前添加的账号是否同时同意了所有协议

    private fun rebuild() {
        removeAllViews()
        loadAccounts(channel)
    }

    private fun updateAllChecked() {
        // With two accounts, setting the first true leaves the result false as before, so nothing
        // fires; setting the second true as well flips the result, and baseCallback gets true.
        var allTrue = true
        accountList.forEach {
            if (!it.isPublished) {
                allTrue = false
            }
        }
        if (allTrue != allChecked) {
            allChecked = allTrue
            baseCallback.invoke(allTrue)
        }
    }

    fun init(
        activity: AppCompatActivity,
        accounts: List<Document>,
        dialog: Boolean,
        channel: String,
        checkedCallback: (Boolean) -> Unit
    ) {
        // Fields are stored before the liveness check, so they are set even when init returns
        // early without building rows.
        this.dialog = dialog
        this.appCompatActivity = activity
        this.channel = channel
        this.accountList = accounts
        this.baseCallback = checkedCallback

        if (!ActivityUtils.isActivityAlive(activity)) {
            return
        }

        // Case-insensitive match against a decoded constant; init can only turn bank rows on,
        // while setBankTh can also turn them off.
        if (channel.equals(StringDecoder.decode("", ""), true)) {
            bankEnabled = true
        }

        checkedCallback.invoke(false)

        allChecked = false

        loadAccounts(channel)
        orientation = VERTICAL
    }

    private fun loadAccounts(channel: String) {
        val json = JsonCacheStore.getJson(channel)

        // The index is looked up when a row reports, and indexOf uses equality, so equal Documents
        // all write to the first match.
        accountList.forEach { bean ->
            val callback: (Boolean) -> Unit = { aaa: Boolean ->
                val index = accountList.indexOf(bean)
                if (index >= 0) {
                    accountList[index].isPublished = aaa
                    updateAllChecked()
                }
            }
            closeCallbacks.add(callback)
            // z is true only for the first account, and only when the cache holds JSON for the
            // channel and the view is not in dialog mode.
            addAccountRow(
                bean,
                callback,
                json != null && (accountList.indexOf(bean) == 0) && !dialog,
                channel
            )
        }
    }

    private fun addAccountRow(
        bean: Document,
        k: (Boolean) -> Unit,
        z: Boolean,
        channel: String
    ) {

        val removeCallback: () -> Unit = {
            AccountEditDialog(appCompatActivity, accountList, this.channel) {
                rebuild()
            }.show()
        }

        // A bank row needs both a summary matching the decoded constant and bankEnabled.
        val view =
            if (bean.summary.equals(StringDecoder.decode("", ""), true) && bankEnabled) {
                ItemEditUserBankView(
                    appCompatActivity,
                    bean,
                    k,
                    requestJson,
                    channel,
                    z,
                    dialog,
                    removeCallback
                )
            } else
                ItemEditUserView(appCompatActivity, bean, k, requestJson, channel, z, dialog, removeCallback)
        view.layoutParams = LayoutParams(-1, -2)
        addView(view)
    }

    /**
     * This flag and the one set by setDialog affect only rows built afterwards, by init or
     * rebuild.
     */
    fun setBankTh(z: Boolean) {
        bankEnabled = z
    }

    fun setDialog(z: Boolean) {
        dialog = z
    }

}
