/*
 * Serves a fixed list of BaseFragment pages to a ViewPager2 whose fragments are managed by the
 * given FragmentManager and Lifecycle rather than by an activity.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.BaseFragment

class FragmentListPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle, val fragments: ArrayList<BaseFragment<*>>) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position] as Fragment
    }
}
