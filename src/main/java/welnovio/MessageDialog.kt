/*
 * Displays a given text in a scrollable view; the close and OK buttons both just call
 * hideProgress(), with no other action.
 */
package welnovio

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import com.ixtefen.aa.R
import nnot.ConstraintTextBinding

/**
 * 对话框
 * 通用文本展示框
 */
class MessageDialog(context: Context, private val message: String) : BaseDialog(context, R.style.CustomDialog) {
    lateinit var binding: ConstraintTextBinding


    override fun getLayout(inflater: LayoutInflater): View {
        binding = ConstraintTextBinding.inflate(inflater)
        return binding.root
    }


    override fun initView() {
        binding.messageText.text = message
        binding.closeButton.setOnClickListener {
            hideProgress()
        }
        // ScrollingMovementMethod lets long messages scroll inside the text view; without it,
        // lines beyond the view's height cannot be reached.
        binding.messageText.movementMethod = ScrollingMovementMethod()
        binding.okButton.setOnClickListener {
            hideProgress()
        }


    }


    override fun initData() {

    }

}
