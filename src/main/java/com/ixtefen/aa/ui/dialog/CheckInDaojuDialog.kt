/*
 * Shows a check-in reward dialog for daojuType and count, in one of two modes chosen by isDouble.
 * getLayout creates the binding that initView, initData and setDouble all read, so it must have
 * run first. setDouble switches the dialog to show twice the count.
 */
package com.ixtefen.aa.ui.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import com.ixtefen.aa.R
import nnot.StrokeTextBinding
import strings.StringDecoder

class CheckInDaojuDialog(
    var mContext: Activity,
    var daojuType: String,
    var isDouble: Boolean,
    var count: Int
) : BaseDialog(mContext, R.style.KkkK2KK) {

    lateinit var binding: StrokeTextBinding

    override fun getLayout(inflater: LayoutInflater): View {
        // 使用 ViewBinding 进行视图绑定
        binding = StrokeTextBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        // With isDouble, confirm reports true with the unchanged count. Otherwise both extra
        // buttons are hidden and confirm only calls hideProgress.
        if (isDouble) binding.confirmButton.setOnClickListener {
            checkInDialogCallback(true, daojuType, count)
        } else {
            binding.doubleButton.visibility = View.GONE
            binding.cancelButton.visibility = View.GONE
            binding.messageText.setText(R.string.k22Kk2)
            binding.confirmButton.setOnClickListener {
                hideProgress()
            }
        }
        binding.cancelButton.setOnClickListener {
            hideProgress()
        }
    }

    override fun initView() {
        binding.countText.text = StringDecoder.decode("", "") + count
    }

    fun setDouble(){
        // For count 5 the text shows the decoded prefix plus 10, yet confirm still passes false
        // and 5 to the callback.
        val doubleCount = count * 2
        binding.doubleButton.visibility = View.GONE
        binding.cancelButton.visibility = View.GONE
        binding.countText.text = StringDecoder.decode("", "") + doubleCount
        binding.messageText.setText(R.string.k22Kk2)
        binding.confirmButton.setOnClickListener {
            checkInDialogCallback(false, daojuType, count)
            hideProgress()
        }
    }

    /**
     * Because this is lateinit, it must be assigned before any confirm that invokes it, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    lateinit var checkInDialogCallback: ((checkIdDouble:Boolean,daojuType: String,count:Int )->Unit)
}
