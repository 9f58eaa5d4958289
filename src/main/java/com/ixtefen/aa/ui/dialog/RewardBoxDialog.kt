/*
 * Shows a treasure-box reward dialog that asks the user to watch an ad, then opens the box and
 * counts the granted coins and money up on screen. Releasing the open button hands control to
 * AdCallback.onWatchAd while a loading dialog and a 10-second timer wait for the host to call
 * adsPlaySuccess, adsPlayFail or setReward. Each of those three calls clears isLoadAds, stops the
 * timer and closes the loading dialog. setReward adds to the running totals rewardCoin and
 * rewardMoney, switches the layout to its opened state and posts count-up timers on the main
 * thread. When a reward carries a bonus, setReward splits it off, plays a banner, and about 4.1
 * seconds later calls itself again with the remainder.
 */
package com.ixtefen.aa.ui.dialog

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.text.Html
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast

import androidx.lifecycle.LifecycleOwner

import base.BaseDialog

import com.ixtefen.aa.R
import com.squareup.picasso.Picasso

import kotlin.jvm.internal.Ref

import com.bumptech.glide.Glide
import text.TextUtils2

import app.base.AdCallback

import app.model2.Track
import app.session.SessionManager
import app.client.ClientConfig
import app.client.OfferWallManager

import reward.RewardTask

import loading.LoadingDialogManager

import app.async.ImageUtils
import app.async.MainThread2

import app.api.DeviceReporter

import strings.StringDecoder

import app.util.SecureStrings

import binding.DialogRewardBoxBinding

/**
 * 宝箱奖励弹窗
 */
class RewardBoxDialog @JvmOverloads constructor(
    var mContext: Activity,
    var lifecycleOwner: LifecycleOwner,
    var rewardBoxDialogCallBack: AdCallback,
    var isShowBg: Boolean = false
) : BaseDialog(mContext, R.style.RewardDialogStyle) {

    /**
     * Set by setReward. It selects the "continue" button art instead of the "open" art and is
     * passed to onDismiss when the close button is tapped.
     */
    var isGetReward: Boolean = false
    /**
     * Assigned in getLayout. Reading it before then throws UninitializedPropertyAccessException,
     * so every view access in this class relies on getLayout having run first.
     */
    lateinit var binding: DialogRewardBoxBinding

    /**
     * Kept in a field so hideProgress can cancel the endless button pulse.
     */
    private var animator: ValueAnimator? = null

    /**
     * True from the moment the open button is released until an ad result arrives. The timeout
     * reports failure only while this is still set.
     */
    var isLoadAds: Boolean = false
    /**
     * irCoin and irMoney hold the bonus part split off by setReward; updateRewardLabel replays
     * them later.
     */
    var irCoin: Double = 0.0
    var irMoney: Double = 0.0
    /**
     * Sums the money shown in the total line across the main pass and the bonus pass.
     */
    var irTotalMoney: Double = 0.0
    /**
     * rewardCoin and rewardMoney are totals over every reward so far. The count-up timers end on
     * these exact values, so rounding in the per-tick steps never stays on screen.
     */
    var rewardCoin: Double = 0.0
    var rewardMoney: Double = 0.0

    /**
     * Limits the ad wait to 10000 ms, ticking every 1000 ms.
     */
    private val countDownTimer = object : CountDownTimer(10 * 1000, 1000) {//倒计时10s
        override fun onTick(millisUntilFinished: Long) {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "")
        }

        override fun onFinish() {
            StringDecoder.decode("", "")
            StringDecoder.decode("", "") + isLoadAds
            // Only a still-pending ad counts as failed; the user is then shown the failure toast
            // and the host receives onCancel.
            if (isLoadAds) {
                adsPlayFail()
                rewardBoxDialogCallBack.onCancel()
            }
        }
    }

    override fun initView() {
        ClientConfig.requireInstance().eventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            ), null
        )
        dialogAnimation()
        // Back presses and outside taps cannot close the dialog, so closeButton is the only way
        // out through the callback.
        setCancelable(false)
        setCanceledOnTouchOutside(false)

        //加载icon图片
        var item: Track? = SessionManager.INSTANCE.getCurrentItem()

        // The current item's fileUrl is fetched to a local file by ImageUtils, and the returned
        // path is loaded with Glide. A null item or an empty URL leaves the icon as laid out, and
        // onFailure does nothing.
        item?.let {
            val iconUrl: String? = it.fileUrl


            iconUrl?.let {
                StringDecoder.decode("", "")
                StringDecoder.decode("", "") + iconUrl
                if (!TextUtils2.isEmpty(iconUrl)) {
                    val mCallback: ImageUtils.Callback = object : ImageUtils.Callback {
                        override fun onSuccess(filePath: String) {
                            Glide.with(context).load(filePath)
                                .into(binding.iconImage)
                        }

                        override fun onFailure() {
                        }
                    }

                    ImageUtils.fetchFile(context, iconUrl, mCallback)
                }
            }
        }
        // Shows the channel prefix from OfferWallManager followed by ImageUtils.randomCountText().
        binding.countText.text = "${OfferWallManager.instance.channelType}${
            ImageUtils.randomCountText()
        }"

        startScaleAnimation()

        // Every event goes to DeviceReporter.recordTouch first. The listener returns true for all
        // events, so the button consumes every touch and the ad starts on ACTION_UP instead of
        // through a click listener.
        binding.openButton.setOnTouchListener { view, event ->
          
            DeviceReporter.instance.recordTouch(lifecycleOwner, event, StringDecoder.decode("",""))
            when (event.getAction()) {
                MotionEvent.ACTION_DOWN -> {
                    // The pressed art follows isGetReward, so after a reward the same button shows
                    // the "continue" art.
                    val pressedBg: Drawable? =
                        context?.resources?.getDrawable(if (isGetReward) R.mipmap.btn_continue_pressed else R.mipmap.btn_open_pressed)
                    binding.openButton.background = pressedBg
                }
                MotionEvent.ACTION_UP -> {
                    val normalBg: Drawable? =
                        context?.resources?.getDrawable(if (isGetReward) R.mipmap.btn_continue_normal else R.mipmap.btn_open_normal)
                    binding.openButton.background = normalBg

                    ClientConfig.requireInstance().eventTracker.trackEvent(
                        StringDecoder.decode("",""), null)


                    // isLoadAds is set before the timer starts so that a timeout is treated as a
                    // failed ad. onWatchAd is the host's cue to load and play the ad.
                    isLoadAds = true
                    LoadingDialogManager.showDefault(mContext)

                    rewardBoxDialogCallBack.onWatchAd()
                    countDownTimer.start()
                    StringDecoder.decode("",  "")
                    StringDecoder.decode("",  "")
                }
                // A cancelled gesture only restores the normal art and starts no ad.
                MotionEvent.ACTION_CANCEL ->{
                    val normalBg: Drawable? =
                        context?.resources?.getDrawable(if (isGetReward) R.mipmap.btn_continue_normal else R.mipmap.btn_open_normal)
                    binding.openButton.background = normalBg
                }
            }
            true
        }

        // Closing reports isGetReward to the host, then stops the ad timer and the pulse through
        // hideProgress.
        binding.closeButton.setOnClickListener {
            ClientConfig.requireInstance().eventTracker.trackEvent(
                StringDecoder.decode(
                    "",
                    ""
                ), null
            )
            rewardBoxDialogCallBack.onDismiss(isGetReward)
            hideProgress()
        }
    }

    override fun initData() {
        // With isShowBg false, the window fills the screen with a transparent background and no
        // dimming, so only the dialog's own layout shows over the activity.
        if (!isShowBg) {
            window?.let {
                it.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
                it.setLayout(
                    android.view.WindowManager.LayoutParams.MATCH_PARENT,
                    android.view.WindowManager.LayoutParams.MATCH_PARENT
                )
                it.setDimAmount(0f)
            }
        }
        StringDecoder.decode("",  "")
        StringDecoder.decode("",  "") + SecureStrings.decryptResource(mContext, R.string.reward_box_tip)
        // The tip resource is decrypted by SecureStrings and parsed as HTML, so markup inside it
        // renders as styled text.
        binding.tipText.setTextStr(
            Html.fromHtml(
                SecureStrings.decryptResource(mContext, R.string.reward_box_tip)
            )
        )
    }

    override fun getLayout(inflater: LayoutInflater): View? {
        binding = DialogRewardBoxBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Earlier ad views are cleared before the container is handed out, so each banner load starts
     * from an empty container.
     */
    fun getAdBannerContainer(): ViewGroup {
        binding.adContainer.removeAllViews()
        return binding.adContainer
    }

    fun dialogAnimation() {
        var animator = AnimatorInflater.loadAnimator(context, R.animator.ad_container_enter)
        animator.setTarget(binding.adContainer)
        animator.start()

        // contentLayout runs three 300 ms animators together: one from 0 to 1 and two from 0 to
        // 1.15. Two settle animators follow, stepping from 1.15 down to 1 with a small 1.02
        // bounce.
        val animatorSet = AnimatorSet()
        val enterAnim1 = ObjectAnimator.ofFloat(
            binding.contentLayout, StringDecoder.decode(
                "",
                ""
            ), 0f, 1f)
        enterAnim1.duration = 300

        val enterAnim2 = ObjectAnimator.ofFloat(
            binding.contentLayout, StringDecoder.decode(
                "",
                ""
            ), 0f, 1.15f)
        enterAnim2.duration = 300

        val enterAnim3 = ObjectAnimator.ofFloat(
            binding.contentLayout, StringDecoder.decode(
                "",
                ""
            ), 0f, 1.15f)
        enterAnim3.duration = 300

        val settleAnim1 = ObjectAnimator.ofFloat(
            binding.contentLayout, StringDecoder.decode(
                "",
                ""
            ), 1.15f, 1f,1f,1f,1.02f,1f)
        settleAnim1.duration = 300

        val settleAnim2 = ObjectAnimator.ofFloat(
            binding.contentLayout, StringDecoder.decode(
                "",
                ""
            ), 1.15f, 1f,1f,1f,1.02f,1f)
        settleAnim2.duration = 300

        // Each Builder call is relative to enterAnim2, so both settle animators start when
        // enterAnim2 ends, for 600 ms in total.
        animatorSet.play(enterAnim2).with(enterAnim1).with(enterAnim3).before(settleAnim1).before(settleAnim2)
        animatorSet.start()


        val animation = AnimationUtils.loadAnimation(mContext, R.anim.light_anim )
        animation.interpolator = LinearInterpolator()
        binding.lightView.startAnimation(animation)
    }

    fun startScaleAnimation() {
        // The scale goes 1 → 0.9 → 1 over 1000 ms and repeats until hideProgress cancels it.
        animator = ValueAnimator.ofFloat(1f, 0.9f, 1f).apply {
            duration = 1000     // 每次动画持续1秒
            repeatCount = ValueAnimator.INFINITE // 循环播放
            interpolator = LinearInterpolator() // 线性速度
            addUpdateListener { valueAnimator ->
                val scale = valueAnimator.animatedValue as Float
                binding.openButton.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }
        }
        animator?.start()
    }

    /**
     * Stops both the ad timeout and the pulse before the base class work, so neither fires onto a
     * dialog that is closing.
     */
    override fun hideProgress() {
        countDownTimer.cancel()
        animator?.cancel()
        super.hideProgress()
    }

    override fun dismiss() {
        binding.lightView.clearAnimation()
        binding.adContainer.removeAllViews()
        super.dismiss()
    }

    override fun show() {
        // The window is kept non-focusable while it is shown and the immersive flags are applied,
        // then focus is restored. This stops the newly focused dialog window from bringing back
        // the system bars.
        window?.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        super.show()
        window?.decorView?.let { fullScreenImmersive(it) }
        window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    }

    fun fullScreenImmersive(view: View) {
            // Hides the status and navigation bars and lays content out behind them. The sticky
            // flag lets a swipe reveal the bars only for a moment.
            val uiOptions = (android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN
                    or android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        view.systemUiVisibility = uiOptions
    }

    /**
     * adsPlaySuccess and adsPlayFail perform the same cleanup, and only the failure path shows a
     * toast. Neither one changes the reward state.
     */
    fun adsPlaySuccess() {
        StringDecoder.decode("",  "")
        StringDecoder.decode("",  "")
        isLoadAds = false
        countDownTimer.cancel()
        LoadingDialogManager.dismissDialog()
    }

    fun adsPlayFail() {
        StringDecoder.decode("",  "")
        StringDecoder.decode("",  "")
        isLoadAds = false
        countDownTimer.cancel()
        LoadingDialogManager.dismissDialog()
        Toast.makeText(mContext, SecureStrings.decryptResource(mContext, R.string.ad_load_failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * updateRewardLabel also calls this with isOneAddReward false to replay the bonus part. The
     * false path never splits or schedules another bonus, so the replay cannot loop.
     */
    fun setReward(coin: Double, money: Double, isOneAddReward: Boolean) {
        val coinMap: MutableMap<String, Any> = HashMap()
        coinMap[StringDecoder.decode("",  "")] = money
        ClientConfig.requireInstance().eventTracker.trackEvent(
            StringDecoder.decode(
                "",
                ""
            ), coinMap
        )


        StringDecoder.decode("",  "")
        StringDecoder.decode("",  "")
        isLoadAds = false
        countDownTimer.cancel()
        LoadingDialogManager.dismissDialog()
        isGetReward = true
        var showCoin = Ref.DoubleRef()
        showCoin.element = coin
        var showMoney = Ref.DoubleRef()
        showMoney.element = money

        if (isOneAddReward) {
            binding.extraRewardTag.visibility = View.VISIBLE
            // 拆出额外奖励部分，稍后单独展示
            val coins = Math.ceil(coin/1.1)
            val moneys = money/1.1
            irCoin = coin - coins
            irMoney = money - moneys
            showCoin.element = coins
            showMoney.element = moneys

            // Only the non-bonus money goes into the total line now; updateRewardLabel adds
            // irMoney later.
            irTotalMoney += moneys
            binding.totalMoneyText.setTextStr(String.format(SecureStrings.decryptResource(mContext, R.string.total_money_format),
                "${OfferWallManager.instance.channelType}${OfferWallManager.instance.formatAmount(irTotalMoney,false)}"))
            // The banner starts 2000 ms from now and runs 2100 ms, so the remainder is applied
            // about 4100 ms after this call.
            MainThread2.postDelayed({
                showRewardAnimation()
            }, 2000)
        }

        // The old totals are captured before adding, so each count-up starts from the previous
        // value and ends at the new total.
        var oldCoin = rewardCoin
        var oldMoney = rewardMoney
        // This value is passed to startMoneyCountdown as addTime, where it sets the smallest
        // allowed money step per tick.
        var timeoutSeconds = OfferWallManager.instance.timeoutSeconds
        rewardCoin += showCoin.element
        rewardMoney += showMoney.element

        val maxCount = 10 //10次
        var interval = 500L

        // maxTimes starts as a 600 ms count duration. The same DoubleRef goes to both
        // startMoneyCountdown and RewardTask, so a change either one makes to it is visible to the
        // other.
        val minInterval: Double = 600.0 // 数字滚动动画时长
        var maxTimes = Ref.DoubleRef()
        maxTimes.element = minInterval

        // Money counting starts at 1100 ms and the RewardTask coin job at 500 ms, while
        // showRewardState switches the layout immediately.
        MainThread2.postDelayed(
            {
                startMoneyCountdown(showMoney, maxCount, timeoutSeconds, maxTimes,this@RewardBoxDialog,oldMoney)
            },
            1100
        ) // 延迟1100毫秒

        MainThread2.postDelayed(
            RewardTask(showCoin, maxCount, maxTimes, this,oldCoin),
            interval
        ) // 延迟500毫秒开始
        showRewardState()
    }

    fun showRewardState() {
        binding.boxClosedLayout.visibility = View.GONE
        binding.boxImage.setImageResource(R.mipmap.ic_box_opened)

        binding.openHintLayout.visibility = View.GONE
        binding.rewardLayout.visibility = View.VISIBLE
        binding.rewardImage.visibility = View.VISIBLE

        Picasso.get().load(R.mipmap.ic_reward)
            .into(binding.rewardImage)
        binding.buttonText.text = SecureStrings.getStringOrEmpty(mContext,R.string.reward_button_text)
        binding.buttonText.setTextColor(mContext.resources.getColor(R.color.reward_button_text_color))
        binding.openButton.setBackground(mContext.resources.getDrawable(R.mipmap.btn_continue_normal))
        binding.titleText.text = SecureStrings.getStringOrEmpty(mContext,R.string.reward_title)
    }

    fun showSuperSurprise() {
        binding.surpriseText.setText(SecureStrings.getStringOrEmpty(mContext,R.string.super_surprise))
    }

    companion object {
        @JvmStatic
        fun startCoinCountdown(
            add: Ref.DoubleRef,
            max: Int,
            addTime: Ref.DoubleRef,
            dialog: RewardBoxDialog,
            oldCoin: Double
        ) {
            var addMoneyStep = Ref.DoubleRef().apply {
                element = add.element / max
            }

            // For example, add 5, max 10 and addTime 600 give a step of 0.5. That is below 1, so
            // the step becomes 1 and addTime becomes 5 × 60 = 300 ms: five whole-coin steps of 60
            // ms each. An add of 0 gives a 0 ms run where only onFinish shows. This also writes
            // into the caller's DoubleRef.
            if ((add.element / max) < 1) {
                addMoneyStep.element = 1.0
                addTime.element = (add.element / addMoneyStep.element) * (addTime.element / max)
            }
            object : CountDownTimer(addTime.element.toLong(), (addTime.element / max).toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    // The tick count is elapsed ms divided by tick length. For example, 180 ms
                    // elapsed at 60 ms per tick gives rep 3, so oldCoin + 3 is shown. The added
                    // amount is cut to an Int before formatting.
                    val currentRep = ((addTime.element - millisUntilFinished) / (addTime.element / max)).toInt()
                    val addMoney = addMoneyStep.element * currentRep.toDouble()
                    dialog.binding.coinText.text = StringDecoder.decode("","")+OfferWallManager.instance.formatAmountTruncated(oldCoin+addMoney.toInt(),false)+StringDecoder.decode("","")
                }
                override fun onFinish() {
                    dialog.binding.coinText.text = StringDecoder.decode("","")+OfferWallManager.instance.formatAmountTruncated(dialog.rewardCoin,false)+StringDecoder.decode("","") // 确保最终显示准确
                }
            }.start()
        }

        @JvmStatic
        fun startMoneyCountdown(    add: Ref.DoubleRef,
                                  max: Int,
                                  addTime: Double,
                                  maxTimes: Ref.DoubleRef,
                                  dialog: RewardBoxDialog,
                                  oldMoney: Double
        ) {
            var addMoneyStep = Ref.DoubleRef().apply {
                element = add.element / max
            }
            // For example, add 0.05, max 10 and addTime 0.01 give a step of 0.005, which is below
            // 0.01. The step becomes 0.01 and maxTimes becomes about 5 × 60 = 300 ms. With add
            // 0.5, the step of 0.05 stays and the full 600 ms runs in 60 ms ticks.
            if ((add.element / max) < addTime) {
                addMoneyStep.element = addTime
                maxTimes.element = (add.element / addMoneyStep.element) * (maxTimes.element / max)
            }

            object : CountDownTimer(maxTimes.element.toLong(), (maxTimes.element / max).toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    val currentRep = ((maxTimes.element - millisUntilFinished) / (maxTimes.element / max)).toInt()
                    // Unlike coins, money is not truncated: formatAmount receives oldMoney plus
                    // the exact multiple of the step.
                    val addMoney = addMoneyStep.element * currentRep.toDouble()
                    dialog.binding.moneyText.text = StringDecoder.decode("","")+OfferWallManager.instance.channelType+OfferWallManager.instance.formatAmount(oldMoney+addMoney,false)+StringDecoder.decode("","")
                }

                override fun onFinish() {
                    dialog.binding.moneyText.text = StringDecoder.decode("","")+OfferWallManager.instance.channelType+OfferWallManager.instance.formatAmount(dialog.rewardMoney,false)+StringDecoder.decode("","") // 确保最终显示准确
                }
            }.start()
        }
    }

    fun showRewardAnimation() {
        binding.bonusLayout.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(mContext, R.anim.light_anim )
        animation.interpolator = LinearInterpolator()
        binding.bonusLight.startAnimation(animation)


        val animatorSet = AnimatorSet()
        // The banner enters in 300 ms, moving from -1080 to 0. The hold animator on tipText stays
        // at 1 for 1500 ms and only acts as a pause. The banner then exits in 300 ms, moving from
        // 0 to 1080.
        val enterAnim = ObjectAnimator.ofFloat(
            binding.bonusBanner, StringDecoder.decode(
                "",
                ""
            ), -1080f, 0f)
        enterAnim.duration = 300

        val holdAnim = ObjectAnimator.ofFloat(
            binding.tipText, StringDecoder.decode(
                "",
                ""
            ), 1f, 1f)
        holdAnim.duration = 1500

        val exitAnim = ObjectAnimator.ofFloat(
            binding.bonusBanner, StringDecoder.decode(
                "",
                ""
            ), 0f, 1080f)
        exitAnim.duration = 300

        // The order enter → hold → exit totals 300 + 1500 + 300 = 2100 ms, which matches the delay
        // before updateRewardLabel.
        animatorSet.play(holdAnim).before(exitAnim).after(enterAnim)
        animatorSet.start()

        MainThread2.postDelayed(
            {
              updateRewardLabel(this@RewardBoxDialog)
            },
            2100 // 2100ms 后执行
        )
    }

    /**
     * Hides the banner and replays the bonus through setReward, so it counts up on top of the
     * current totals and fires its own tracking event.
     */
    private fun updateRewardLabel(dialog: RewardBoxDialog) {
        binding.bonusLayout.visibility = View.GONE
        binding.bonusLight.clearAnimation()

        dialog.setReward(irCoin, irMoney, false)
        // After both passes the total line shows moneys + irMoney, which is the original money in
        // the 1.1 example.
        irTotalMoney += irMoney
        binding.totalMoneyText.setTextStr(
            String.format(
                SecureStrings.decryptResource(mContext, R.string.total_money_format),
                "${OfferWallManager.instance.channelType}${
                    OfferWallManager.instance.formatAmount(irTotalMoney, false)
                }"
            )
        )
    }
}
