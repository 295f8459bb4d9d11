/*
 * Feeds a ViewPager2 hosted by an activity from a prebuilt list of fragments, so the list sets
 * both page count and page order.
 */
package app.ui2

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.ui.base.ViewModelFragment

class ActivityPagerAdapter(
    appCompatActivity: AppCompatActivity,
    fragments: ArrayList<ViewModelFragment<*>>
) : FragmentStateAdapter(appCompatActivity) {
    val fragments: List<ViewModelFragment<*>> = fragments

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        // Returns the instance already stored at that index rather than building a new one.
        return fragments[position]
    }
}
