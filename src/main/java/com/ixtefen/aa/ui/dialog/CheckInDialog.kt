/*
 * Shows a dialog of seven check-in slots filled from LivesManager.items, marks the slots up to
 * livesLeft as done and the slot after them as current, and wires the check-in button to report
 * the current item's reward through checkInDialogCallback. initView builds viewList and registers
 * a LivesManager listener, so every update or consume redraws through reloadView. doCheckIn queues
 * ReloadAfterDelay, which reports the reward, consumes through LivesManager and posts
 * ReloadCallback to redraw 500 ms later. When the current item requires an ad, a click also starts
 * a ten-second timer that calls closeAd unless success or hideProgress cancels it first.
 */
package com.ixtefen.aa.ui.dialog

import android.app.Activity
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View

import app.async.TaskDispatcher
import app.json.Response2
import app.util.ReloadSource
import app.util.ThrowableLogger

import base.BaseDialog

import com.ixtefen.aa.R
import com.ixtefen.app.model.LivesManager

import checkin.CheckInItem

import kK2K22k.KkkK2KK_2

import databinding.DialogCheckInBinding

import reward.RewardListener

class CheckInDialog(
  var mContext: Activity,
  closeAd: () -> Unit
) : BaseDialog(mContext, R.style.DialogTheme) {
  /**
   * Assigned in getLayout, so members that touch views must run only after the layout has been
   * inflated.
   */
  lateinit var binding: DialogCheckInBinding
  /**
   * Position in this list is also the index into LivesManager.items, so items needs at least seven
   * entries or binding throws.
   */
  val viewList = mutableListOf<CheckInItem>()
  private val loadTime = CloseAdTimer(closeAd)
  lateinit var checkInDialogCallback: RewardListener
  /**
   * Click handlers read this field when clicked, not when created, so reassigning it in reloadView
   * changes what the next click reports.
   */
  lateinit var checkNow: Response2

  /**
   * The 1000 ms ticks do nothing; only the finish matters, calling closeAd once 10000 ms after
   * start.
   */
  private class CloseAdTimer(val closeAd: () -> Unit) : CountDownTimer(10000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
      closeAd()
    }
  }

  /**
   * reloadView calls this last, so a locked LivesManager hides the icon even after reloadView made
   * it visible for an ad item.
   */
  private fun iconGV() {
    if (checkNow.group.requiresAd() && !LivesManager.INSTANCE.isLocked) {
      binding.adIcon.visibility = View.VISIBLE
    } else {
      binding.adIcon.visibility = View.GONE
    }
  }

  /**
   * ReloadAfterDelay's invoke receives this dialog and calls selectAndScheduleReload on it;
   * ThrowableLogger's logError is passed in the same Task2.
   */
  fun doCheckIn() {
    TaskDispatcher.instance.post2(
      TaskDispatcher.Task2(this, ThrowableLogger.instance::logError, ReloadAfterDelay)
    )
  }

  private fun selectAndScheduleReload() {
    // The first reward whose type contains the given string wins; with no match the callback still
    // fires, with type "" and amount 0.
    val reward = checkNow.group.rewards()
      .find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }

    val tquentityss = reward?.type() ?: ""
    val dquent2 = reward?.amount() ?: 0

    checkInDialogCallback.onRewardFailed(
      tquentityss,
      dquent2,
      checkNow.group.groups
    )
    // Runs before the delayed task is posted, so the reloadView that runs 500 ms later reads
    // LivesManager after this consume.
    LivesManager.INSTANCE.onConsume()
    TaskDispatcher.instance.postDelayed2(
      500L,
      TaskDispatcher.Task2(this, ReloadSource.instance::invoke, ReloadCallback)
    )
  }

  override fun getLayout(inflater: LayoutInflater): View {
    binding = DialogCheckInBinding.inflate(inflater)
    return binding.root
  }

  override fun initData() {
  }

  override fun initView() {
    // Items are loaded only when the list is empty, so reopening the dialog reuses items already
    // loaded.
    if (LivesManager.items.size <= 0) {
      LivesManager.INSTANCE.load(context)
    }
    LivesManager.INSTANCE.computeSecondsUntilReset()
    binding.checkedInButton.isEnabled = false
    // the day after the last checked-in one, wrapping to the first
    val nextIndex = if (LivesManager.INSTANCE.livesLeft + 1 >= LivesManager.items.size) 0 else LivesManager.INSTANCE.livesLeft + 1
    if (!LivesManager.INSTANCE.isLocked) {
      binding.checkedInButton.visibility = View.INVISIBLE
      binding.checkInButton.visibility = View.VISIBLE
    } else {
      binding.checkInButton.visibility = View.INVISIBLE
      binding.checkedInButton.visibility = View.VISIBLE
    }
    // The countdown text is written by whatever strings LivesManager passes to this logger.
    LivesManager.INSTANCE.setLogger { time -> binding.countdownText.text = time }
    viewList.add(binding.checkInOne)
    viewList.add(binding.checkInTwo)
    viewList.add(binding.checkInThree)
    viewList.add(binding.checkInFour)
    viewList.add(binding.checkInFive)
    viewList.add(binding.checkInSix)
    viewList.add(binding.bigCheckIn)

    viewList.forEach {
      it.bindData(LivesManager.items[viewList.indexOf(it)])
    }

    // For livesLeft 2, slots 0 to 2 get the first flag true and only slot 3 gets the second flag
    // true.
    viewList.forEachIndexed { index, item ->
      item.updateState(index >= 0 && index <= LivesManager.INSTANCE.livesLeft, index == nextIndex)
    }
    checkNow = LivesManager.items[nextIndex]
    // The two handlers differ only in starting the ad timer and the first argument to
    // onRewardResult.
    if (checkNow.group.requiresAd()) {
      binding.adIcon.visibility = View.VISIBLE
      binding.checkInButton.setOnClickListener {
        loadTime.start()
        val gemsFin = checkNow.flag
        checkInDialogCallback.onRewardResult(true, gemsFin, checkNow.group.rewards().size > 1, KkkK2KK_2.KkkK22k("", "") + checkNow.label())
        // Same lookup as selectAndScheduleReload, falling back to "" and 0 when no reward type
        // matches.
        val quentityss = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.type() ?: ""
        val dquent = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.amount() ?: 0
        checkInDialogCallback.onRewardLoaded(quentityss, dquent, checkNow.group.groups)
      }
    } else {
      binding.adIcon.visibility = View.GONE
      binding.checkInButton.setOnClickListener {
        val gemsFin = checkNow.flag
        checkInDialogCallback.onRewardResult(false, gemsFin, checkNow.group.rewards().size > 1, KkkK2KK_2.KkkK22k("", "") + checkNow.label())
        val quentityss = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.type() ?: ""
        val dquent = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.amount() ?: 0
        checkInDialogCallback.onRewardLoaded(quentityss, dquent, checkNow.group.groups)
      }
    }
    // Closing goes through hideProgress so the pending ad timer is cancelled too.
    binding.closeButton.setOnClickListener {
      hideProgress()
    }
    // Updates and consumes both redraw the whole dialog, which keeps slot states, checkNow and the
    // click handlers matched to livesLeft.
    LivesManager.INSTANCE.setListener(object : LivesManager.Listener {
      override fun onUpdate() {
        reloadView()
      }

      override fun onConsume() {
        reloadView()
      }
    })
  }

  override fun hideProgress() {
    super.hideProgress()
    // Cancelled here so closeAd does not fire for a dialog that is already closed.
    loadTime.cancel()
  }

  fun reloadView() {
    // Recomputed from the current livesLeft, with the same wrap-around as in initView.
    val nextIndex = if (LivesManager.INSTANCE.livesLeft + 1 >= LivesManager.items.size) 0 else LivesManager.INSTANCE.livesLeft + 1
    viewList.forEachIndexed { index, item ->
      item.updateState(index >= 0 && index <= LivesManager.INSTANCE.livesLeft, index == nextIndex)
    }
    viewList.forEach {
      it.bindData(LivesManager.items[viewList.indexOf(it)])
    }
    viewList.forEachIndexed { index, item ->
      item.updateState(index >= 0 && index <= LivesManager.INSTANCE.livesLeft, index == nextIndex)
    }
    checkNow = LivesManager.items[nextIndex]
    // When unlocked the check-in button is re-enabled for the new current item; when locked the
    // checked-in button takes its place.
    if (!LivesManager.INSTANCE.isLocked) {
      binding.checkInButton.isEnabled = true
      binding.checkInButton.visibility = View.VISIBLE
    } else {
      binding.checkInButton.visibility = View.INVISIBLE
      binding.checkedInButton.visibility = View.VISIBLE
    }
    if (checkNow.group.requiresAd()) {
      binding.adIcon.visibility = View.VISIBLE
      // Listeners are replaced rather than added, so each click reports the newly selected
      // checkNow once.
      binding.checkInButton.setOnClickListener {
        loadTime.start()
        val gemsFin = checkNow.flag
        checkInDialogCallback.onRewardResult(true, gemsFin, checkNow.group.rewards().size > 1, KkkK2KK_2.KkkK22k("", "") + checkNow.label())
        val quentityss = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.type() ?: ""
        val dquent = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.amount() ?: 0
        checkInDialogCallback.onRewardLoaded(quentityss, dquent, checkNow.group.groups)
      }
    } else {
      binding.adIcon.visibility = View.GONE
      binding.checkInButton.setOnClickListener {
        val gemsFin = checkNow.flag
        checkInDialogCallback.onRewardResult(false, gemsFin, checkNow.group.rewards().size > 1, KkkK2KK_2.KkkK22k("", "") + checkNow.label())
        val quentityss = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.type() ?: ""
        val dquent = checkNow.group.rewards().find { it.type().contains(KkkK2KK_2.KkkK22k("", "")) }?.amount() ?: 0
        checkInDialogCallback.onRewardLoaded(quentityss, dquent, checkNow.group.groups)
      }
    }
    iconGV()
  }

  fun success() {
    // Called once the reward outcome is known, so the ten-second closeAd fallback does not run.
    loadTime.cancel()
  }

  object ReloadCallback : Function2<CheckInDialog, TaskDispatcher.Task2<CheckInDialog>, Unit> {

    /**
     * Adapter for TaskDispatcher: p1 is the dialog the task was built with, and p2 is not read.
     */
    override fun invoke(p1: CheckInDialog, p2: TaskDispatcher.Task2<CheckInDialog>) {
      val response = p1
      response.reloadView()
    }
  }

  object ReloadAfterDelay : Function2<CheckInDialog, TaskDispatcher.Task2<CheckInDialog>, Unit> {

    /**
     * Adapter for TaskDispatcher that runs selectAndScheduleReload on the dialog in p1.
     */
    override fun invoke(p1: CheckInDialog, p2: TaskDispatcher.Task2<CheckInDialog>) {
      val response = p1
      response.selectAndScheduleReload()
    }
  }

}
