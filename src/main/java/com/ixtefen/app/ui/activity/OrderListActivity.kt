/*
 * Shows orders in three pager tabs kept in step with a TabLayout. onCreate lays out the screen and
 * calls refreshTabs, which clears the three order lists, shows a loading dialog and asks
 * OrderManager for orders. When that callback delivers three lists, setupTabs builds one
 * OrderListFragment per list and wires the pager and tabs together. Later reloads from a fragment
 * go through loadSection, which empties and refills the same list objects that were passed to the
 * fragments. currentIndex is shared by the tab and page listeners, and the loading flag is shared
 * by all reload calls.
 */
package com.ixtefen.app.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixtefen.aa.R
import com.ixtefen.aa.bean.other.Order
import com.ixtefen.app.model.OrderManager
import app.client.ClientConfig
import app.client.OfferWallManager.INSTANCE as OfferWallManager
import app.async.TaskDispatcher
import app.util.SecureStrings
import app.util.ThrowableLogger
import loading.LoadingDialogManager
import requestbar.RequestBar
import fragment.OrderListFragment
import strings.StringDecoder
import adapter.PagerAdapter

class OrderListActivity : AppCompatActivity() {
    val pager by lazy { findViewById<ViewPager2>(R.id.k222k22K)!! }
    val closeButton by lazy { findViewById<ImageView>(R.id.k22K22Kk)!! }
    val titleView by lazy { findViewById<TextView>(R.id.k22kKkKK)!! }
    val tabLayout by lazy { findViewById<TabLayout>(R.id.k222k22)!! }
    val sections = mutableListOf<OrderListFragment>()
    lateinit var firstSection: OrderListFragment
    lateinit var secondSection: OrderListFragment
    lateinit var thirdSection: OrderListFragment
    var currentIndex = 0
    private val firstTabItems = mutableListOf<Order>()
    private val secondTabItems = mutableListOf<Order>()
    private val thirdTabItems = mutableListOf<Order>()
    var loading = false
    private var startOnSecondTab = false

    companion object Launcher {
        /**
         * Mode 1 puts true and mode 2 puts false under a decoded key; any other mode starts the
         * activity with no extra at all.
         */
        fun launch(context: Context, mode: Int) {
            val intent = Intent(context, OrderListActivity::class.java)
            when (mode) {
                1 -> intent.putExtra(StringDecoder.decode("", ""), true)
                2 -> intent.putExtra(StringDecoder.decode("", ""), false)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // When the client config is not ready, FLAG_SECURE is added before super.onCreate, which
        // keeps the window content out of screenshots and non-secure displays.
        if (!ClientConfig.requireInstance().isReady()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        super.onCreate(savedInstanceState)
        // This is read before setupTabs runs, because setupTabs uses it to pick the starting tab;
        // a missing extra gives false.
        startOnSecondTab = intent.getBooleanExtra(StringDecoder.decode("", ""), false)
        setContentView(R.layout.KkkK2Kk)
        titleView.text = SecureStrings.getStringOrEmpty(this, R.string.k22kK2k)
        RequestBar.with(this)
            .title(resources.getString(R.string.k22k2K))
            .setCancelable(false)
            .setCanceledOnTouchOutside(true)
            .setContainerId(R.id.k22k2k22).init()
        // The fragments exist only after the order callback fires, so the pager has no adapter
        // until orders arrive.
        refreshTabs()
        initExtras()
    }

    fun initExtras() {

    }

    private fun refreshTabs() {
        if (OfferWallManager.isChineseLocale()) {
            closeButton.scaleX = -1f
        }
        // Emptying the lists first means the callback's addAll starts from nothing.
        firstTabItems.clear()
        secondTabItems.clear()
        thirdTabItems.clear()
        closeButton.setOnClickListener { finish() }
        LoadingDialogManager.showDefault(this)
        OrderManager.instance.updateActivity(this)
        // setupTabs is called only from this callback, with true passed as the reload flag.
        OrderManager.instance.refreshOrders(this, true) { first, second, third ->
            LoadingDialogManager.dismissDialog()
            firstTabItems.addAll(first)
            secondTabItems.addAll(second)
            thirdTabItems.addAll(third)
            setupTabs()
        }
        // Tab titles are set by position: tabs 0, 1 and 2 get their own strings, and any further
        // tab reuses the string of tab 0.
        repeat(tabLayout.tabCount) { index ->
            val tab = tabLayout.getTabAt(index)
            val resId = when (index) {
                0 -> R.string.k2222KKK
                1 -> R.string.k2KkKk2
                2 -> R.string.KkkK2Kk
                else -> R.string.k2222KKK
            }
            tab?.text = SecureStrings.decryptResource(this, resId)
        }
    }

    private fun setupTabs() {
        val initialFirstPage = true
        // Each fragment gets its list and a callback that routes back to loadSection, so any tab
        // can trigger a reload of all three lists.
        firstSection = OrderListFragment(firstTabItems, initialFirstPage) { isResume, loadCallback ->
            loadSection(isResume, loadCallback)
        }
        sections += firstSection
        val initialSecondPage = true
        secondSection = OrderListFragment(secondTabItems, initialSecondPage) { isResume, loadCallback ->
            loadSection(isResume, loadCallback)
        }
        sections += secondSection
        val initialThirdPage = true
        thirdSection = OrderListFragment(thirdTabItems, initialThirdPage) { isResume, loadCallback ->
            loadSection(isResume, loadCallback)
        }
        sections += thirdSection
        pager.adapter = PagerAdapter(
            supportFragmentManager,
            lifecycle,
            sections
        )
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // The pager always follows the tapped tab, but the fragment is refreshed only when the
            // position actually changed. refreshAdapter receives true only for position 1, and an
            // exception from it is ignored so the tab change still completes.
            override fun onTabSelected(tab: TabLayout.Tab) {
                pager.currentItem = tab.position
                if (currentIndex != tab.position) {
                    currentIndex = tab.position
                    try {
                        sections[tab.position].refreshAdapter(tab.position == 1)
                    } catch (_: Exception) {
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) = Unit

            override fun onTabReselected(tab: TabLayout.Tab) = Unit
        })
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // onPageScrolled fires repeatedly during a drag. Because this check and the tab
                // listener share currentIndex, a move from 0 to 1 refreshes section 1 once,
                // whichever listener sees the new position first.
                if (currentIndex != position) {
                    currentIndex = position
                    try {
                        sections[position].refreshAdapter(position == 1)
                    } catch (_: Exception) {
                    }
                }
                // The tab indicator tracks the swipe, including the partial offset.
                tabLayout.setScrollPosition(position, positionOffset, true)
            }
        })
        // With three pages and a limit of 2, all three pages stay created whichever one is shown.
        pager.offscreenPageLimit = 2
        if (startOnSecondTab) {
            tabLayout.getTabAt(1)?.select()
        }
        // currentIndex is synced to the start page so that the listeners do not treat the first
        // position as a change.
        pager.currentItem = if (startOnSecondTab) 1 else 0
        currentIndex = pager.currentItem
    }

    /**
     * This refetches all three lists on behalf of whichever fragment asked. Only a call with
     * isResume true sets loading, so calls with false are never blocked by one another.
     */
    fun loadSection(isResume: Boolean, loadCallback: () -> Unit) {
        // A forced reload blocks further loads until the delayed reset below
        if (loading) return
        if (isResume) {
            loading = true
        }
        OrderManager.instance.refreshOrders(this, isResume) { first, second, third ->
            firstTabItems.clear()
            secondTabItems.clear()
            thirdTabItems.clear()
            LoadingDialogManager.dismissDialog()
            firstTabItems.addAll(first)
            secondTabItems.addAll(second)
            thirdTabItems.addAll(third)
            loadCallback()
            // The reset runs 200 ms after the response, and the lambda sets loading on the
            // activity instance that Task2 hands it.
            TaskDispatcher.instance.postDelayed2(
                200,
                TaskDispatcher.Task2(
                    this@OrderListActivity,
                    ThrowableLogger.instance
                ) { activity, _ ->
                    activity.apply {
                        loading = false
                    }
                })
        }
    }
}
