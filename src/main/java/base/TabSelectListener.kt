package base

import com.torvozo.bloodpressurepro.ui.MainActivity

/**
 * Tab bar callback of MainActivity: shows the page of the tapped tab. The page change callback
 * then updates the header, the title and the selected tab.
 */
class TabSelectListener(private val activity: MainActivity) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.binding.viewPager.setCurrentItem(position, false)
    }
}
