/*
 * Shows a dialog with two session amounts, runs a one-second countdown through a Handler, and lets
 * the user request an extract that is reported to a BankDialogListener. getLayout inflates the
 * binding. initView then loads bankBean, extractTime and isBankExtract from SessionTracker and
 * Prefs, builds the icon animator and may refetch stats. initData fills the texts and either
 * enables the extract controls or starts the countdown. bankBean is lateinit and set in initView,
 * so initView must run before initData; dismiss stops both the animator and any pending tick.
 */
package com.ixtefen.aa.ui.dialog

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.os.Handler
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import app.api.ApiClient
import base.BaseDialog
import app.json.Stats as StatsBean
import network.ResultListener
import app.client.ClientConfig
import app.client.OfferWallManager
import com.ixtefen.aa.R
import app.ui.dialog.MessageDialog
import loading.LoadingDialogManager
import app.model2.Metrics2
import app.model2.Stats
import app.model.RequestState as ApiResponse
import app.session.SessionTracker
import strings.StringDecoder
import app.async.ImageUtils
import app.util.Prefs
import app.util.SecureStrings
import viewbinding.BankBinding
import kotlin.math.abs

class BankDialog(
    var mContext: Activity,
    var lifecycleOwner: LifecycleOwner,
    var bankDialogListener: BankDialogListener?
) : BaseDialog(mContext, R.style.KkkK22k) {
    //使用ViewBinding绑定xml：
    lateinit var binding: BankBinding
    /**
     * Acts only on what == 1: each message takes one second off extractTime, then either redraws
     * the finished state (time at or below zero) or shows the remaining time and queues the next
     * tick. With extractTime 2, one tick gives 1 and reschedules, and the next gives 0 and stops.
     */
    var handler = Handler { msg ->
        if (msg.what == 1) {
            extractTime--
            if (extractTime <= 0) {
                // When the countdown ends with level above zero, the total shows weight alone, not
                // weight plus ratio as initData shows it, and the footer is enabled and styled as
                // active.
                if (bankBean.level > 0) {
                    binding.totalText.text =
                        OfferWallManager.instance.channelType + OfferWallManager.instance.formatAmountTruncated(bankBean.weight, false)
                    binding.totalText.setBackgroundText(
                        OfferWallManager.instance.channelType + OfferWallManager.instance.formatAmountTruncated(
                            bankBean.weight,
                            false
                        )
                    )
                    binding.countText.text = "" + (bankBean.kind) + SecureStrings.decryptResource(mContext, R.string.KkkKKk)
                    binding.amountText.text =
                        OfferWallManager.instance.channelType + OfferWallManager.instance.formatAmountTruncated(bankBean.ratio, false)
                    binding.amountText.setBackgroundText(
                        OfferWallManager.instance.channelType + OfferWallManager.instance.formatAmountTruncated(
                            bankBean.ratio,
                            false
                        )
                    )
                    binding.detailText.text = "" + bankBean.level + SecureStrings.decryptResource(mContext, R.string.KkkKKk)

                    binding.footerLayout.isEnabled = true
                    binding.footerLayout.background = mContext.resources.getDrawable(R.mipmap.KkkK2kK)
                    binding.valueStroke.setStrokeColor(mContext.resources.getColor(R.color.KkkK2KK))
                    binding.valueStroke.setTextColor(mContext.resources.getColor(R.color.KkkKKkk))
                    // The listeners are set again here as well as in initData; each call replaces
                    // the previous click listeners, so taps do not stack.
                    showExtractControls()
                } else {
                    // With nothing extractable the footer is disabled and grey-styled, and no
                    // further tick is queued.
                    binding.footerLayout.isEnabled = false
                    binding.footerLayout.background = mContext.resources.getDrawable(R.mipmap.KkkKKKk)
                    binding.valueStroke.setStrokeColor(mContext.resources.getColor(R.color.KkkK2Kk))
                    binding.valueStroke.setTextColor(mContext.resources.getColor(R.color.KkkK2k))
                }
                binding.valueStroke.text = SecureStrings.getStringOrEmpty(mContext, R.string.Kkkkk22)
                binding.messageText.setTextStr(Html.fromHtml(SecureStrings.decryptResource(mContext,  R.string.k222222)))
            } else {
                binding.valueStroke.text = ImageUtils.formatDuration(extractTime)
                if (!isBankExtract) {
                    binding.messageText.setTextStr(Html.fromHtml(String.format(SecureStrings.decryptResource(mContext,  R.string.Kkkkk2k), ImageUtils.formatDuration(extractTime))))
                }
                scheduleTick()
            }
            // Checked after the decrement, so a countdown passing from 11 to 10 refetches stats
            // once; on success bankBean and extractTime are replaced, and the already queued tick
            // continues from the new total.
            if (extractTime == 10L) {
                ApiClient.INSTANCE.fetchByIndex(lifecycleOwner, 1, object : ResultListener<ApiResponse<Stats>?> {
                    override fun onSuccess(result: ApiResponse<Stats>?) {
                        bankBean = SessionTracker.stats
                        extractTime = SessionTracker.total
                    }

                    override fun onError(e: Exception) {

                    }
                })
            }
        }
        // Returning true marks the message as handled by this callback.
        true
    }
    /**
     * Filled from SessionTracker.stats in initView and again after each successful fetch.
     */
    lateinit var bankBean: StatsBean
    /**
     * Seconds left in the countdown; it can go below zero because the handler decrements before
     * testing.
     */
    var extractTime = 0L
    /**
     * Read from Prefs in initView; while true, the countdown keeps the fixed message instead of
     * the one with the remaining time filled in.
     */
    var isBankExtract = false
    /**
     * Stays null until initView runs; every use goes through a safe call, so dismiss before
     * initView does not fail.
     */
    var translationYAnim: ObjectAnimator? = null

    override fun getLayout(inflater: LayoutInflater): View {
        binding = BankBinding.inflate(inflater)
        return binding.root
    }

    override fun initData() {
        // Before any countdown the total is the sum of both parts, e.g. weight 2.0 and ratio 0.5
        // give the formatted 2.5 after the channelType prefix; the count likewise adds kind and
        // level.
        binding.totalText.text = OfferWallManager.instance.channelType +
                OfferWallManager.instance.formatAmountTruncated(bankBean.weight + bankBean.ratio, false)
        binding.countText.text =
            "" + (bankBean.kind + bankBean.level) + SecureStrings.decryptResource(mContext, R.string.KkkKKk)
        binding.amountText.text =
            OfferWallManager.instance.channelType + OfferWallManager.instance.formatAmountTruncated(bankBean.ratio, false)
        binding.detailText.text = "" + bankBean.level + SecureStrings.decryptResource(mContext, R.string.KkkKKk)

        if (bankBean.level > 0) {
            binding.messageText.setTextStr(Html.fromHtml(SecureStrings.decryptResource(mContext,  R.string.k222222)))
            showExtractControls()
        } else {
            binding.footerLayout.isEnabled = false
            binding.footerLayout.background = mContext.resources.getDrawable(R.mipmap.KkkKKKk)
            binding.valueStroke.setStrokeColor(mContext.resources.getColor(R.color.KkkK2Kk))
            binding.valueStroke.setTextColor(mContext.resources.getColor(R.color.KkkK2k))
            // A positive kind means a countdown is pending, so the remaining time is shown and
            // ticking starts; both message variants show the same duration.
            if (bankBean.kind > 0) {
                if (isBankExtract) {
                    binding.valueStroke.text = ImageUtils.formatDuration(extractTime)
                    binding.messageText.setTextStr(Html.fromHtml(SecureStrings.decryptResource(mContext, R.string.k222222)))
                } else {
                    binding.valueStroke.text = ImageUtils.formatDuration(extractTime)
                    binding.messageText.setTextStr(Html.fromHtml(String.format(SecureStrings.decryptResource(mContext,  R.string.Kkkkk2k), ImageUtils.formatDuration(extractTime))))
                }
                scheduleTick()
            } else {
                // Neither level nor kind is positive, so the fixed label is shown and no tick is
                // scheduled.
                binding.valueStroke.text = SecureStrings.getStringOrEmpty(mContext, R.string.Kkkkk22)
                binding.messageText.setTextStr(Html.fromHtml(SecureStrings.decryptResource(mContext,  R.string.k222222)))
            }
        }
    }

    override fun initView() {
        binding.titleText.text = SecureStrings.getStringOrEmpty(mContext, R.string.kkKK)
        binding.subtitleText.text = SecureStrings.getStringOrEmpty(mContext, R.string.KkkkK22)
        binding.hintText.text = SecureStrings.getStringOrEmpty(mContext, R.string.k22Kkk)
        binding.valueStroke.text = SecureStrings.getStringOrEmpty(mContext, R.string.Kkkkk22)
        ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null)
        this.bankBean = SessionTracker.stats
        this.extractTime = SessionTracker.total
        this.isBankExtract = Prefs.getBoolean(StringDecoder.decode("", ""), false)
        binding.confirmButton.setOnClickListener { v -> dismiss() }
        // The icon moves 0 → 60 → 0 over 3000 ms and repeats without end (-1 is
        // ValueAnimator.INFINITE); it only starts once showExtractControls runs.
        translationYAnim = ObjectAnimator.ofFloat(binding.rightIcon, StringDecoder.decode("", ""), 0F, 60F, 0F)
        translationYAnim?.setDuration(3000);
        translationYAnim?.setRepeatCount(-1);
        translationYAnim?.setRepeatMode(ValueAnimator.RESTART);
        // A refetch is only made when fewer than 10 seconds remain and nothing is extractable; the
        // loading dialog appears only when the countdown has already finished.
        if (this.extractTime < 10 && bankBean.level <= 0) {
            if (extractTime <= 0) {
                LoadingDialogManager.showDefault(mContext)
            }
            ApiClient.INSTANCE.fetchByIndex(lifecycleOwner, 1, object : ResultListener<ApiResponse<Stats>?> {
                override fun onSuccess(result: ApiResponse<Stats>?) {
                    bankBean = SessionTracker.stats
                    extractTime = SessionTracker.total
                    LoadingDialogManager.dismissDialog()
                    // Queuing a tick while extractTime is at or below zero makes the handler go
                    // straight to its finished branch, which redraws the view from the freshly
                    // fetched bankBean.
                    if (extractTime <= 0) {
                        scheduleTick()
                    }
                }

                override fun onError(e: Exception) {
                    LoadingDialogManager.dismissDialog()
                }
            })
        }
    }

    fun showExtractControls() {
        // Both the icon and the footer start the same extract request.
        binding.rightIcon.visibility = View.VISIBLE
        translationYAnim?.start()
        binding.rightIcon.setOnClickListener { v -> requestExtract() }
        binding.footerLayout.setOnClickListener { v -> requestExtract() }
    }

    // Next countdown tick in one second
    fun scheduleTick() {
        // 1 is the only message code the handler responds to.
        handler.sendEmptyMessageDelayed(1, 1000)
    }

    /**
     * 弹窗中的立即领取：
     */
    fun requestExtract() {
        // The loading dialog stays up until fetchConfig reports success or error.
        ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null)
        LoadingDialogManager.showDefault(mContext)
        ApiClient.INSTANCE.fetchConfig(lifecycleOwner, object : ResultListener<ApiResponse<Metrics2>?> {
            override fun onSuccess(result: ApiResponse<Metrics2>?) {
                ClientConfig.requireInstance().trackEvent(StringDecoder.decode("", ""), null)
                LoadingDialogManager.dismissDialog()
                // Without a listener, or when the body does not parse, the loading dialog is
                // closed but this dialog stays open and nothing is reported.
                if (bankDialogListener != null) {
                    val advertBean2 = result?.parseBody(Metrics2::class.java)
                    if (advertBean2 != null) {
                        // A positive score first shows a MessageDialog with the formatted depth,
                        // and the result is reported only when it is confirmed; otherwise it is
                        // reported at once. Both paths pass absolute values, so weight -1.5 and
                        // height -3 arrive as 1.5 and 3.
                        if (advertBean2.score > 0) {
                            MessageDialog(mContext, OfferWallManager.instance.formatAmountTruncated(advertBean2.depth, false), MessageDialog.OnConfirmListener {
                                bankDialogListener!!.onResult(abs(advertBean2.weight), abs(advertBean2.height))
                                dismiss()
                            }).show()
                        } else {
                            bankDialogListener!!.onResult(abs(advertBean2.weight), abs(advertBean2.height))
                            dismiss()
                        }
                    }
                }
            }

            override fun onError(e: Exception) {
                LoadingDialogManager.dismissDialog()
                // On failure only a short toast is shown; the dialog stays open and the controls
                // remain usable for another try.
                Toast.makeText(mContext, SecureStrings.decryptResource(mContext,  R.string.KkkKKK), Toast.LENGTH_SHORT)
                    .show()
            }
        })
    }

    interface BankDialogListener {
        /**
         * Called at most once per successful extract, just before the dialog is dismissed.
         */
        fun onResult(weight: Double, count: Int)
    }

    override fun dismiss() {
        super.dismiss()
        translationYAnim?.cancel()
        // Passing null removes every pending message, so no countdown tick runs after the dialog
        // is closed.
        handler.removeCallbacksAndMessages(null)
    }
}
