/*
 * Shows a centered, content-sized dialog holding an account form built from the given documents
 * and channel. The form reports validity through a callback that toggles the confirm button. On
 * confirm, the form's request JSON text and the channel go to JsonCacheStore.put, then the result
 * callback runs, then hideProgress() is called. The close button only calls hideProgress(), with
 * nothing stored.
 */
package welnovio

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import base.BaseDialog
import com.ixtefen.aa.R
import nnot.EditProfileBinding
import app.model2.Document
import app.deeplink.JsonCacheStore.INSTANCE as JsonCacheStore

class AccountEditDialog(
    private val activity: AppCompatActivity,
    private val accountEditBean: List<Document>,
    val channel: String,
    val result: () -> Unit
) :
    BaseDialog(activity, R.style.CustomDialog) {
    lateinit var binding: EditProfileBinding

    override fun getLayout(inflater: LayoutInflater): View {
        binding = EditProfileBinding.inflate(inflater)
        return binding.root
    }


    override fun initData() {
    }

    override fun initView() {
        // The boolean the form passes back decides whether confirm is enabled, so saving is only
        // reachable while the form reports true.
        binding.accountForm.init(activity, accountEditBean, true, channel) {
            binding.confirmButton.isEnabled = it
        }
        binding.closeButton.setOnClickListener {
            hideProgress()
        }
        binding.confirmButton.setOnClickListener {

            JsonCacheStore.put(binding.accountForm.requestJson.toString(), channel)
            result.invoke()
            hideProgress()
        }
    }

    public override fun onStart() {
        super.onStart()
        // Throws if the dialog has no window; zero decor padding plus WRAP_CONTENT lets the dialog
        // shrink to its layout.
        val window: Window = window!!
        val decorView = window.decorView
        decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window.attributes
        lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
        window.setGravity(Gravity.CENTER)
    }
}
