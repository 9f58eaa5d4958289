/*
 * Shows a reward dialog with running money and coin totals and an option to earn more. initData
 * adds the constructor money and coin to the totals and renders them through setData. setReward
 * adds the second reward, tracks an event, dismisses the loading dialog and switches the dialog to
 * its finished state. setReward changes views directly in the calling thread, so it must be called
 * where Android allows view access, and after getLayout has assigned binding.
 */
package com.ixtefen.aa.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import base.BaseDialog
import listener.RewardDialogListener
import app.client.ClientConfig
import app.client.OfferWallManager
import com.ixtefen.aa.R
import databinding.CheckSuccessBinding
import loading.LoadingDialogManager
import reward.RewardView
import strings.Strings
import app.util.SecureStrings

class CheckSuccessDialog constructor(
    mContext: Activity,
    coin: Double,
    money: Double,
    rewardBoxDialogCallBack: RewardDialogListener
) : BaseDialog(
    mContext,
    R.style.RewardDialog
), RewardView {
    lateinit var binding: CheckSuccessBinding
    /**
     * Running money total: constructor money plus any moneyAmount from setReward.
     */
    var rewardMoney = 0.0
    /**
     * Running coin total: constructor coin plus any coinAmount from setReward.
     */
    var rewardCoin = 0.0
    var mContext = mContext
    var coin = coin
    var money = money
    var rewardBoxDialogCallBack = rewardBoxDialogCallBack

    /**
     * Money is shown with channelType; coin is shown with the coin unit read through
     * SecureStrings.
     */
    private fun setData() {
        binding.strokeTextTop.text = Strings.decode("", "").format(
            OfferWallManager.instance.channelType, OfferWallManager.instance.formatAmountTruncated(rewardMoney, false)
        )
        binding.coinText.text = Strings.decode("", "").format(
            OfferWallManager.instance.formatAmountTruncated(rewardCoin, false), SecureStrings.decryptResource(context,R.string.coin_unit))
    }

    override fun getLayout(inflater: LayoutInflater): View? {
        binding = CheckSuccessBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        rewardMoney += money
        rewardCoin += coin
        setData()
    }

    override fun initView() {
        // Close reports onRewardClick until setReward replaces this listener.
        binding.closeButton.setOnClickListener(View.OnClickListener { rewardBoxDialogCallBack.onRewardClick() })
        binding.valueText.setOnClickListener(View.OnClickListener {
            rewardBoxDialogCallBack.onVideoShown(true)
            hideProgress()
        })
    }

    override fun setReward(coinAmount: Double, moneyAmount: Double) {
        val params = hashMapOf<String, Any>()
        params[Strings.decode("", "")] = moneyAmount
        ClientConfig.requireInstance().eventTracker.trackEvent(
            Strings.decode("", ""),
            params
        )
        LoadingDialogManager.dismissDialog()
        // e.g. initial money 0.3 plus moneyAmount 0.3 shows 0.6 before truncation.
        rewardMoney += moneyAmount
        rewardCoin += coinAmount
        setData()
        binding.doubleHint.visibility = View.GONE
        binding.valueText.visibility = View.GONE
        binding.actionText.setText(R.string.reward_done_action)
        // After the reward, close reports onVideoShown(true) instead of onRewardClick, then hides
        // progress.
        binding.closeButton.setOnClickListener(View.OnClickListener {
            rewardBoxDialogCallBack.onVideoShown(true)
            hideProgress()
        })
    }

    override fun getDialog(): Dialog {
        return this
    }

}
