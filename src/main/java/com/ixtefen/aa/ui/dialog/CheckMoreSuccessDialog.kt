/*
 * Shows a reward dialog for a counted item, displaying a running money total and a count label,
 * with an optional doubling path. The binding is created in getLayout, so getLayout must run
 * before initData, initView or setReward touch any view. initData adds the constructor coin to
 * rewardMoney and renders it through setData, and initView wires the buttons according to
 * isDouble. setReward posts its work through TaskDispatcher: it tracks an event, adds moneyAmount,
 * shows the doubled count, hides the doubling controls and reports through checkInDialogCallback.
 */
package com.ixtefen.aa.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.async.TaskDispatcher
import base.BaseDialog
import listener.RewardDialogListener
import app.client.ClientConfig
import app.client.OfferWallManager
import com.ixtefen.aa.R
import nnot.HeaderBinding
import loading.LoadingDialogManager
import reward.RewardView
import strings.Strings
import app.util.ThrowableLogger

class CheckMoreSuccessDialog constructor(
    mContext: Activity,
    coin: Double,
    daojuType: String,
    count: Int,
    isDouble: Boolean,
    rewardBoxDialogCallBack: RewardDialogListener
) :
    BaseDialog(
        mContext,
        R.style.RewardDialog
    ),
    RewardView {
    /**
     * Assigned in getLayout; every method that reads a view depends on it being set first.
     */
    lateinit var binding: HeaderBinding
    /**
     * Starts at zero and gains coin in initData, then moneyAmount in setReward; e.g. coin 0.5 then
     * moneyAmount 0.5 gives 1.0 before formatting.
     */
    var rewardMoney = 0.0
    var mContext = mContext
    var coin = coin
    var daojuType = daojuType
    var count = count
    var isDouble = isDouble
    var rewardBoxDialogCallBack = rewardBoxDialogCallBack
    /**
     * Must be assigned by the caller before setReward's task runs, because that task invokes it.
     */
    lateinit var checkInDialogCallback: (Boolean, String, Int) -> Unit

    /**
     * Renders rewardMoney, truncated by formatAmountTruncated, together with channelType through a
     * decoded template.
     */
    fun setData() {
        binding.moneyText.text = Strings.decode("", "").format(
            OfferWallManager.instance.channelType, OfferWallManager.instance.formatAmountTruncated(
                rewardMoney, false
            )
        )
    }

    override fun getLayout(inflater: LayoutInflater): View? {
        binding = HeaderBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        rewardMoney += coin
        setData()
    }

    /**
     * A later setOnClickListener on the same view replaces the earlier one, so bodyText ends up
     * only hiding progress, and closeButton's handler is decided by the isDouble branch.
     */
    override fun initView() {
        binding.closeButton.setOnClickListener(View.OnClickListener { rewardBoxDialogCallBack.onRewardClick() })
        binding.bodyText.setOnClickListener(View.OnClickListener {
            rewardBoxDialogCallBack.onVideoShown(true)
            hideProgress()
        })
        binding.strokeOne.text = Strings.decode("", "") + count
        // When doubling is offered, close reports onRewardClick; otherwise the doubling hint and
        // button are hidden and close only hides progress.
        if (isDouble){
            binding.closeButton.setOnClickListener(View.OnClickListener { rewardBoxDialogCallBack.onRewardClick() })
            }else{
            binding.doubleHint.visibility = View.GONE
            binding.bodyText.visibility = View.GONE
            binding.actionText.setText(R.string.reward_done_action)
            binding.closeButton.setOnClickListener(View.OnClickListener {
                hideProgress()
            })
        }
        binding.bodyText.setOnClickListener {
            hideProgress()
        }
    }


    override fun setReward(coinAmount: Double, moneyAmount: Double) {
        // The updates run inside a task bound to this dialog, with errors passed to
        // ThrowableLogger.
        TaskDispatcher.instance.post2(TaskDispatcher.Task2(this@CheckMoreSuccessDialog, ThrowableLogger.instance::logError){ _, _ ->
            val params = hashMapOf<String, Any>()
            params[Strings.decode("", "")] = moneyAmount
            ClientConfig.requireInstance().eventTracker.trackEvent(
                Strings.decode("", ""),
                params
            )
            LoadingDialogManager.dismissDialog()
            rewardMoney += moneyAmount
            setData()
            // Shows twice the original count, e.g. count 3 shows 6; the count field itself stays
            // 3.
            binding.strokeOne.text = Strings.decode("", "") + count *2
            binding.doubleHint.visibility = View.GONE
            binding.bodyText.visibility = View.GONE
            binding.actionText.setText(R.string.reward_done_action)
            binding.closeButton.setOnClickListener(View.OnClickListener {
                rewardBoxDialogCallBack.onVideoShown(true)
                hideProgress()
            })
            // Reports success with the item type and the undoubled count.
            checkInDialogCallback(true, daojuType, count)
        })
    }
    override fun getDialog(): Dialog {
        return this
    }

}
