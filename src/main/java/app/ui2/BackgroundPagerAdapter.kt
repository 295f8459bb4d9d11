/*
 * Supplies four background pages to a ViewPager2, each a WalkThoughtDetailFragment built for one
 * bundled asset image.
 */
package app.ui2

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.walkthrough.WalkThoughtDetailFragment

class BackgroundPagerAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
    override fun getItemCount(): Int {
        // The count is fixed at four and must match createFragment, which maps positions 1, 2 and
        // 3 explicitly and lets 0 fall to else.
        return 4
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> {
                WalkThoughtDetailFragment.WalkThoughtDetailFactory.newInstance("file:///android_asset/images/bg_wt_2.jpg")
            }

            2 -> {
                WalkThoughtDetailFragment.WalkThoughtDetailFactory.newInstance("file:///android_asset/images/bg_wt_3.jpg")
            }

            3 -> {
                WalkThoughtDetailFragment.WalkThoughtDetailFactory.newInstance("file:///android_asset/images/bg_wt_4.jpg")
            }

            else -> {
                WalkThoughtDetailFragment.WalkThoughtDetailFactory.newInstance("file:///android_asset/images/bg_wt_1.jpg")
            }
        }
    }
}
