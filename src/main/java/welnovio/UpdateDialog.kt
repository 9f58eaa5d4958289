/*
 * Presents an update prompt with a message and a version line built from a decrypted format string
 * and the installed version name. Back press and outside touches cannot close it, so only its
 * buttons do. When the update is mandatory, only the second option shows, and it runs the click
 * callback without dismissing. Otherwise, the first option runs the callback and dismisses, and
 * cancel just dismisses.
 */
package welnovio

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import com.ixtefen.aa.R
import databinding.DialogUpdateBinding
import device.DeviceInfo
import app.util.SecureStrings

/**
 * 文件名 ： UpdateDialog
 */
class UpdateDialog(
    context: Context,
    private val message: String,
    private val isMustUpdate: Boolean,
    val click: () -> Unit
) :
    BaseDialog(context, R.style.CustomDialog) {
    lateinit var binding: DialogUpdateBinding

    override fun getLayout(inflater: LayoutInflater): View {
        binding = DialogUpdateBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    override fun initData() {

    }

    override fun initView() {

        binding.messageText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // The decrypted resource serves as the format pattern, and its placeholder receives the
        // version name.
        binding.versionText.text = String.format(
            SecureStrings.decryptResource(context, R.string.version_format),
            DeviceInfo.getVersionName(context)
        )
        binding.versionText.text = binding.versionText.text.toString().replace("", "")

        binding.messageText.text = message

        setCanceledOnTouchOutside(false)
        setCancelable(false)
        if (isMustUpdate) {
            binding.secondCustomText.visibility = View.VISIBLE
            binding.secondCustomText.setOnClickListener {
                click.invoke()
            }
            // INVISIBLE hides these buttons but keeps their layout space; hidden views take no
            // clicks, so the listeners below never fire here.
            binding.cancelButton.visibility = View.INVISIBLE
            binding.firstCustomText.visibility = View.INVISIBLE
        }
        binding.cancelButton.setOnClickListener {
            dismiss()
        }
        binding.firstCustomText.setOnClickListener {
            click.invoke()
            dismiss()
        }

    }

    override fun show() {
        super.show()
    }
}
