/*
 * Shows a non-cancelable, full-screen reward dialog that plays entry, pulse and glow animations
 * and lets the user either request an ad through the AdCallback or close the dialog. Pressing the
 * touch layout with no reward held sets isLoadAds, asks the callback for an ad, shows a loading
 * dialog and starts a 10-second failure timer. Ad results come back through adsPlaySuccess,
 * adsPlayFail or setReward. setReward sets isGetReward, rolls the coin and money totals up on two
 * delayed timers and starts a six-second auto-close countdown. Every close path calls onDismiss
 * and then hideProgress, which stops the timers and the pulse before the base class hides the
 * dialog.
 */
package com.ixtefen.aa.ui.dialog

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import base.BaseDialog
import app.base.AdCallback
import com.bumptech.glide.Glide
import com.ixtefen.aa.R
import databinding.DialogNewbieBinding
import loading.LoadingDialogManager
import app.client.OfferWallManager
import app.client.ClientConfig
import app.session.SessionManager
import app.util.SecureStrings
import strings.StringDecoder
import app.async.ImageUtils
import app.async.MainThread2

class NewbieDialog(var mContext: Activity, var lifecycleOwner: LifecycleOwner, var newbieDialogCallBack: AdCallback) : BaseDialog(mContext, R.style.CustomDialog) {

    lateinit var binding: DialogNewbieBinding
    /**
     * Becomes true only in setReward. It decides whether a button release closes the dialog or
     * requests an ad, and it is passed to every onDismiss call.
     */
    var isGetReward = false
    /**
     * Stays true from the ad request until success, failure or setReward clears it. adTimer
     * reports a failure only while it is still true.
     */
    var isLoadAds = false // 是否正在看广告状态

    /**
     * Grows across repeated setReward calls and holds the exact final values shown when the
     * roll-up timers finish.
     */
    var rewardMoney = 0.0 // 累计获得的奖励金额，初始为0
    var rewardCoin = 0.0 // 累计获得的奖励金币，初始为0

    override fun getLayout(inflater: LayoutInflater): View {
        binding = DialogNewbieBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
    }

    override fun initView() {
        ClientConfig.requireInstance().eventTracker.trackEvent(StringDecoder.decode("", ""), null)

        // Shows only channelType at first. setReward later overwrites it with the animated money
        // text.
        binding.fourthStrokeText.text = "${OfferWallManager.instance.channelType}"

        dialogAnimation()
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        
        // The avatar is replaced only when the current session item has a non-blank fileUrl. The
        // file is fetched to a local path before Glide loads it, and on failure the default image
        // stays.
        SessionManager.INSTANCE.getCurrentItem()?.let { pushInfo ->
            pushInfo.fileUrl?.let { url ->
                if (!url.isBlank()) {
                    ImageUtils.fetchFile(context, url, object : ImageUtils.Callback {
                        override fun onSuccess(localUrl: String) {
                            Glide.with(context).load(localUrl).into(binding.avatarImage)
                        }
                        override fun onFailure() {}
                    })
                }
            }
        }

        binding.titleText.text = "${OfferWallManager.instance.channelType}${ImageUtils.randomCountText()}"

        // 启动呼吸动画
        startPulseAnimation()

        // Backgrounds are swapped by hand for the pressed look. The listener returns true, so it
        // consumes every event, and the action runs on any ACTION_UP the layout receives.
        binding.touchLayout.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    binding.touchLayout.background = context?.resources?.getDrawable(R.mipmap.btn_get_reward_pressed)
                }

                MotionEvent.ACTION_UP -> {
                    binding.touchLayout.background = context?.resources?.getDrawable(R.mipmap.btn_get_reward_normal)
                    // Once a reward is held, releasing the button closes the dialog instead of
                    // requesting another ad.
                    if (isGetReward) {
                        ClientConfig.requireInstance().eventTracker.trackEvent(StringDecoder.decode("", ""), hashMapOf<String, Any>(
                            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
                        ))

                        newbieDialogCallBack.onDismiss(isGetReward)

                        hideProgress()
                    } else {

                        ClientConfig.requireInstance().eventTracker.trackEvent(StringDecoder.decode("", ""), null)

                        // The flag is set before onWatchAd. The loading dialog and the 10-second
                        // timer start only after the request.
                        isLoadAds = true
                        newbieDialogCallBack.onWatchAd()

                        // 显示加载，开始广告加载超时定时器
                        LoadingDialogManager.showDefault(mContext)
                        adTimer.start()
                    }
                }

                // A cancelled gesture only restores the normal background and triggers nothing.
                MotionEvent.ACTION_CANCEL -> {
                    binding.touchLayout.background = context?.resources?.getDrawable(R.mipmap.btn_get_reward_normal)
                }
            }

            true
        }
        // Closes whatever the reward state, passing the current isGetReward. The button is hidden
        // once showRewardState runs.
        binding.confirmButton.setOnClickListener {

            ClientConfig.requireInstance().eventTracker.trackEvent(StringDecoder.decode("", ""), hashMapOf<String, Any>(
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            ))

            newbieDialogCallBack.onDismiss(isGetReward)
            hideProgress()
        }

    }

    // 呼吸动画变量
    private var pulseAnimator: ValueAnimator? = null

    // 启动呼吸动画
    private fun startPulseAnimation() {
        // Each one-second cycle scales the touch layout down to 0.9 and back on both axes. The
        // animator is kept in a field so hideProgress can cancel it.
        pulseAnimator = ValueAnimator.ofFloat(1.0f, 0.9f, 1.0f).apply {
            duration = 1000 // 动画总时长1秒
            repeatCount = ValueAnimator.INFINITE // 无限循环
            interpolator = LinearInterpolator() // 匀速变化

            addUpdateListener { animation ->
                val scale = animation.animatedValue as Float
                binding.touchLayout.apply {
                    scaleX = scale
                    scaleY = scale
                }
            }

            start()
        }
    }

    override fun show() {
        // The window is shown without focus while the immersive flags are applied to the decor
        // view, so the system bars are not brought back by focus. The flag is then cleared so the
        // dialog can take input.
        window?.setFlags(
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        );
        super.show()

        val decorView = window?.decorView
        decorView?.run {
            fullScreenImmersive(this)
        }

        window?.clearFlags(android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

    }

    // 设置全屏沉浸式
    fun fullScreenImmersive(view: View) {
        // Hides the status and navigation bars with sticky immersive mode, so a swipe reveals them
        // only briefly.
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        view.let {
            it.systemUiVisibility = uiOptions
        }

    }


    /**
     * Empties cardView on every call, so the caller's new ad view replaces any earlier content.
     */
    fun getAdContainer(): ViewGroup {
        binding.cardView.removeAllViews()
        return binding.cardView
    }

    // 广告加载超时计时器（10秒后仍在加载则按播放失败处理）
    private val adTimer = object: CountDownTimer(10000, 1000) {
        // Fires after 10 seconds. If no success, failure or reward has cleared isLoadAds, the ad
        // counts as failed: a toast appears, loading is dismissed and onCancel is reported.
        // Otherwise it does nothing.
        override fun onFinish() {
            if (isLoadAds) {
                adsPlayFail()
                newbieDialogCallBack.onCancel()
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }

    /* 激励模式广告播放成功 */
    fun adsPlaySuccess() {
        // Does not stop adTimer. Clearing the flag is enough to make its onFinish do nothing.
        isLoadAds = false

        LoadingDialogManager.dismissDialog()
    }

    /* 激励模式广告播放失败 */
    fun adsPlayFail() {
        isLoadAds = false

        LoadingDialogManager.dismissDialog()
        Toast.makeText(mContext, SecureStrings.decryptResource(mContext, R.string.ad_load_failed), Toast.LENGTH_SHORT).show()
    }

    /**
     * Every close path runs through here. It stops both countdowns and the pulse so none of them
     * fires after the dialog hides.
     */
    override fun hideProgress() {
        adTimer.cancel()

        rewardTimer.cancel()

        pulseAnimator?.cancel()

        super.hideProgress()
    }

    /**
     * Records the money event, clears the loading state and marks the reward as held. It schedules
     * the coin roll-up at 500 ms and the money roll-up at 1100 ms, then switches the layout to the
     * reward state.
     */
    fun setReward(coin: Double, money: Double) {

        ClientConfig.requireInstance().eventTracker.trackEvent(StringDecoder.decode("", ""), hashMapOf<String, Any>(
            Pair(StringDecoder.decode("", ""), money),
        ))

        isLoadAds = false

        LoadingDialogManager.dismissDialog()

        isGetReward = true
        
        // The old totals are captured before adding, so each roll-up counts from the previous
        // total toward the new one.
        val currentMoney = rewardMoney
        val currentCoin = rewardCoin
        val minMoneyStep = OfferWallManager.instance.timeoutSeconds
        
        rewardMoney += money
        rewardCoin += coin

        // 数字滚动的步数
        val duration = 10
        // 两个数字滚动动画共用的总时长（毫秒），金币动画可能会调整它
        var tickInterval = 600.0
        
        // 延迟启动数字滚动动画
        MainThread2.postDelayed({
            // 计算每次增加的金币
            var step = coin / duration

            // 确保每次至少增加1
            if (step < 1) {
                // Example: coin 5 gives a step of 0.5, which is raised to 1. tickInterval becomes
                // 5 / 1 * (600 / 10) = 300 ms.
                step = 1.0
                // 如果金额太小，按比例调整动画总时长
                tickInterval = coin / step * (tickInterval / duration)
            }

            // Runs for tickInterval with an interval of tickInterval / 10, so about ten ticks. For
            // 600 ms that is a tick every 60 ms.
            val timer = object : CountDownTimer(tickInterval.toLong(), (tickInterval / duration).toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: 420 ms left of 600 gives (600 - 420) / 60 = 3, so the text shows
                    // currentCoin plus 3 steps.
                    val elapsedPercent = (tickInterval - millisUntilFinished) / (tickInterval / duration)
                    val count = elapsedPercent.toInt()
                    val currentValue = step * count

                    // 更新UI显示
                    binding.amountText.text = "${StringDecoder.decode("", "")}${OfferWallManager.instance.formatAmountTruncated(currentCoin + currentValue.toInt(), false)}"
                }

                // Ticks can stop short of the last step, so the final text uses rewardCoin
                // directly.
                override fun onFinish() {
                    // 动画结束，显示最终值
                    binding.amountText.text = "${StringDecoder.decode("", "")}${OfferWallManager.instance.formatAmountTruncated(rewardCoin, false)}"
                }
            }
            timer.start()
        }, 500)
        // Runs 600 ms after the coin roll-up and reads tickInterval after the coin block may have
        // shrunk it. With coin 5, the money animation starts from 300 ms instead of 600.
        MainThread2.postDelayed({
            // 计算每次增加的金额
            var step = money / duration

            // 确保每次至少增加最小金额
            if (step < minMoneyStep) {
                // Example: with minMoneyStep 0.05 and money 0.2, the step 0.02 is raised to 0.05.
                // tickInterval becomes 0.2 / 0.05 * 60 = 240 ms.
                step = minMoneyStep
                // 如果金额太小，按比例调整动画总时长
                tickInterval = money / step * (tickInterval / duration)
            }

            val timer = object : CountDownTimer(tickInterval.toLong(), (tickInterval / duration).toLong()) {
                override fun onTick(millisUntilFinished: Long) {
                    val elapsedPercent = (tickInterval - millisUntilFinished) / (tickInterval / duration)
                    val count = elapsedPercent.toInt()
                    val currentValue = step * count

                    // 更新UI显示
                    binding.fourthStrokeText.text = "${StringDecoder.decode("", "")}${OfferWallManager.instance.channelType}${OfferWallManager.instance.formatAmount(currentMoney + currentValue, false)}"
                }

                override fun onFinish() {
                    // 动画结束，显示最终值
                    binding.fourthStrokeText.text = "${StringDecoder.decode("", "")}${OfferWallManager.instance.channelType}${OfferWallManager.instance.formatAmount(rewardMoney, false)}"
                }
            }
            timer.start()
        }, 1100)

        // 显示奖励状态
        showRewardState()
    }

    private fun showRewardState() {
        // Hides the hint, bottom layout, second image and confirm button, and shows the third
        // layout and the label that carries the countdown.
        binding.hintView.visibility = View.GONE

        binding.rewardIcon.setImageResource(R.mipmap.icon_reward_received)
        binding.bottomLayout.visibility = View.GONE

        binding.thirdLayout.visibility = View.VISIBLE
        binding.firstLabel.visibility = View.VISIBLE
        binding.secondImage.visibility = View.GONE

        binding.firstStrokeText.text = SecureStrings.getStringOrEmpty(context, R.string.reward_received)
        binding.confirmButton.visibility = View.GONE

        // Starts the six-second countdown that closes the dialog on its own.
        rewardTimer.start()
    }


    /**
     * Ticks once a second to write the whole seconds left, then reports the event and closes like
     * the other close paths.
     */
    private val rewardTimer = object : CountDownTimer(6000, 1000) {
        override fun onFinish() {
            ClientConfig.requireInstance().eventTracker.trackEvent(StringDecoder.decode("", ""), hashMapOf<String, Any>(
                Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            ))
            newbieDialogCallBack.onDismiss(isGetReward)
            hideProgress()
        }

        override fun onTick(millisUntilFinished: Long) {
            // Integer division drops the fraction: 5400 ms left shows 5.
            binding.firstLabel.text = "${(millisUntilFinished / 1000)}${StringDecoder.decode("", "")}"
        }
    }


    fun dialogAnimation() {
        // The card enters from an animator resource. The badge then plays a scale sequence, and
        // the glow view loops a view animation.
        val cardViewAnim = AnimatorInflater.loadAnimator(context, R.animator.card_enter)
        cardViewAnim.setTarget(binding.cardView)
        cardViewAnim.start()

        // 初始值（0）
        val sc1 = 0f

        // 目标值（最终的值）
        val sc2 = 1f

        // 中间最大放大倍数（可能需要大于目标放大倍数）
        val scMax = 1.15f

        // 回弹时的放大倍数（接近 1 的数字）
        val scTarget = 1.02f

        // 动画过渡时间
        val scaleTime = 300L

        val animSet = AnimatorSet()

        // 1-1.从初始值过渡到目标值（sc2）
        val showAnim = ObjectAnimator.ofFloat(binding.rewardBadge, StringDecoder.decode("", ""), sc1, sc2).apply {
            duration = scaleTime
        }

        // 1-2.放大到最大值（scMax）
        val growAnimFirst = ObjectAnimator.ofFloat(binding.rewardBadge, StringDecoder.decode("", ""), sc1, scMax).apply {
            duration = scaleTime / 1
        }

        // 1-2.放大到最大值（scMax）
        val growAnimSecond = ObjectAnimator.ofFloat(binding.rewardBadge, StringDecoder.decode("", ""), sc1, scMax).apply {
            duration = scaleTime / 1
        }

        // 2.回落到目标值（sc2）并轻微回弹
        val settleAnimFirst = ObjectAnimator.ofFloat(binding.rewardBadge, StringDecoder.decode("", ""), scMax, sc2, sc2, sc2, scTarget, sc2).apply {
            duration = scaleTime
        }

        // 2.回落到目标值（sc2）并轻微回弹
        val settleAnimSecond = ObjectAnimator.ofFloat(binding.rewardBadge, StringDecoder.decode("", ""), scMax, sc2, sc2, sc2, scTarget, sc2).apply {
            duration = scaleTime
        }

        // 组装动画：先同时放大，再回落到目标值
        animSet.apply {
            // All three with() animators start together. Both settle animators start when
            // growAnimFirst ends, and at 300 ms each that coincides with the end of the group.
            play(growAnimFirst).with(showAnim).with(growAnimSecond).before(settleAnimFirst).before(settleAnimSecond)
        }

        animSet.start()


        // A linear interpolator keeps the glow moving at a constant rate. The animation runs until
        // dismiss clears it.
        val loadAnimation = AnimationUtils.loadAnimation(mContext, R.anim.glow_anim)
        loadAnimation.interpolator = LinearInterpolator()
        binding.glowView.startAnimation(loadAnimation)
    }

    override fun dismiss() {
        super.dismiss()

        // Only the glow animation is cleared here. The pulse and the timers are stopped only
        // through hideProgress.
        binding.glowView.clearAnimation()
    }
}
