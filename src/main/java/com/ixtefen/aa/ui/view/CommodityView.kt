/*
 * Shows a list of StatusItem commodities as a two-column grid of ItemCommodityView cells and
 * tracks the selected one through each item's visible flag. setCommodities rebuilds the grid and
 * preselects an item. Each cell then reports back with a code: 0 checks that item and unchecks the
 * rest, and 1 only passes the item on. Either way the item goes to block, the listener set by
 * setSelectBlock, and hasSelection is raised so a later setCommodities no longer reports the first
 * item. bindBuilder must run before setCommodities, because every cell is built with builder.
 */
package com.ixtefen.aa.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.ixtefen.aa.ui.fragment.WithdrawFragment
import app.json.StatusItem
import app.model2.Track
import app.async.ImageUtils

class CommodityView : LinearLayout {


    /**
     * Once true, setCommodities stops reporting the first item to block; select, updateChecked and
     * setBlock set it.
     */
    private var hasSelection = false

    lateinit var builder: WithdrawFragment.WithdrawConfig

    private val itemViews = mutableListOf<ItemCommodityView>()


    constructor(mContext: Context, attributeSet: AttributeSet?) : super(mContext, attributeSet) {
        this.mContext = mContext
        orientation = VERTICAL
    }


    val mContext: Context

    private val commodities = mutableListOf<StatusItem>()

    var block: (StatusItem) -> Unit = {

    }

    fun setSelectBlock(kk: (StatusItem) -> Unit) {
        block = kk
    }

    private fun select(kk: StatusItem) {
        hasSelection = true
        block.invoke(kk)
    }

    fun refreshSelected() {
        itemViews.forEach {
            if (it.theCommodity.visible) {
                it.disableInput()
            }
        }
    }

    fun bindBuilder(k2k: WithdrawFragment.WithdrawConfig) {
        this.builder = k2k
    }

    fun setCommodities(list: List<StatusItem>) {
        commodities.clear()
        commodities.addAll(list)
        // Old cells get disableFocus before they are detached and dropped from itemViews.
        itemViews.forEach {
            it.disableFocus()
        }
        removeAllViews()
        itemViews.clear()
        // The first item that is in stock (or unlimited) becomes the selected one
        if (commodities.isNotEmpty()) {
            // With stocks 0, -2, 5, the first item is marked not visible, the second is marked
            // visible and the loop stops, and the third keeps whatever flag it already had.
            for (kk in commodities) {
                if (kk.track.stock > 0 || kk.track.stock == -2) {
                    kk.visible = true
                    break
                } else {
                    kk.visible = false
                }
            }
        }
        // Two items per row; an odd last item is paired with an empty placeholder
        for (i in 0 until commodities.size step 2) {
            // With five items, i runs 0, 2, 4; at 4 there is no partner, so the row gets a
            // placeholder whose trackId of -1 makes updateChecked skip its check state.
            if (i + 1 >= commodities.size) {
                addRow(
                    commodities[i], StatusItem(
                        Track().apply {
                            trackId = -1
                        }
                    )
                )
            } else {
                addRow(commodities[i], commodities[i + 1])
            }
        }
        // block hears of the first item even if a later item was marked visible above;
        // getSelectBean returns that visible one instead.
        if (!hasSelection && commodities.size > 0) {
            block.invoke(commodities[0])
        }
    }

    /**
     * Notifies block before any flags change, then marks visible every commodity matching kk on
     * both trackId and key, so items sharing both values are all marked.
     */
    private fun updateChecked(kk: StatusItem) {
        hasSelection = true
        block.invoke(kk)
        for (kk1 in commodities) {
            kk1.visible = (kk1.track.trackId == kk.track.trackId &&
                    kk1.track.key == kk.track.key)
        }
        itemViews.forEach {
            if (it.theCommodity.track.trackId != -1) {
                it.setCheck(it.theCommodity.track.trackId == kk.track.trackId &&
                        it.theCommodity.track.key == kk.track.key)
            }
        }
    }

    private fun addRow(kk: StatusItem, kk1: StatusItem) {
        val linearLayout = LinearLayout(mContext)
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        linearLayout.layoutParams = LayoutParams(-1, -2)
        linearLayout.orientation = HORIZONTAL
        val item = ItemCommodityView(mContext, kk, builder) { kk, i ->
            when (i) {
                0 -> {
                    updateChecked(kk)
                }
                1 -> {
                    select(kk)
                }
                else -> {}
            }
        }
        // Both cells carry weight 1, so they split the row width evenly.
        item.layoutParams = LayoutParams(-1, -2, 1f)
        linearLayout.addView(item)
        itemViews.add(item)
        val item1 = ItemCommodityView(mContext, kk1, builder) { kk, i ->
            when (i) {
                0 -> {
                    updateChecked(kk)
                }
                1 -> {
                    select(kk)
                }
                else -> {}
            }
        }
        item1.layoutParams = LayoutParams(-1, -2, 1f)
        linearLayout.addView(item1)
        itemViews.add(item1)
        addView(linearLayout)
    }

    /**
     * Returns the first visible commodity, falling back to the first one; commodities must not be
     * empty, or the fallback index throws.
     */
    fun getSelectBean(): StatusItem {
        for (kk in commodities) {
            if (kk.visible) {
                return kk
            }
        }
        return commodities[0]
    }

    fun setBlock(z: Boolean) {
        hasSelection = z
    }

    fun setHeightNum(i: Int) {
        if (i > 0) {
            // The cast requires this view to sit in a FrameLayout. With i of 2 the height becomes
            // dpToPx(264), and zero or a negative i leaves the height unchanged.
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                this.height = ImageUtils.dpToPx(132 * i.toFloat())
            }

        }
    }


}

// The item's Track under the names this view reads: stock is its disc number (as WithdrawPresenter reads it), key its sort key
private val StatusItem.track: Track get() = state
private val Track.stock: Int get() = discNumber
private val Track.key: String get() = sortKey
