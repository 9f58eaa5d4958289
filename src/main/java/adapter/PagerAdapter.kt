/*
 * Feeds a fixed list of fragments to a ViewPager2 through FragmentStateAdapter, one page per list
 * entry in list order.
 */
package adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class PagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, fragmentList: List<Fragment>) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var pages: List<Fragment> = arrayListOf();

    init {
        pages = fragmentList
    }

    /**
     * Returns the stored instance itself; position must lie in 0 until pages.size or the list
     * access throws.
     */
    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    override fun getItemCount(): Int {
        return pages.size
    }
}
