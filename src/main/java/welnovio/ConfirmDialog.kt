/*
 * Two-button confirmation dialog: confirm runs the supplied callback and then calls
 * hideProgress(), while cancel only calls hideProgress().
 */
package welnovio

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import com.ixtefen.aa.R
import databinding.DialogConfirmBinding

/**
 * 文件名 ： ConfirmDialog
 **/
class ConfirmDialog(context: Context, val confirm: () -> Unit) :
    BaseDialog(context, R.style.CustomDialog) {
    lateinit var binding: DialogConfirmBinding

    override fun getLayout(inflater: LayoutInflater): View {
        binding = DialogConfirmBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        binding.cancelButton.setOnClickListener {
            hideProgress()
        }
        // The callback runs before hideProgress(), so it executes while the dialog is still
        // showing.
        binding.confirmButton.setOnClickListener {
            confirm.invoke()
            hideProgress()
        }
    }
}
