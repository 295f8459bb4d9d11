/*
 * Updates the walkthrough screen each time the pager selects a page: it records the page number on
 * the activity, moves the indicator, and sets the three buttons, the title and the description for
 * that page. Positions 1 to 3 have their own texts, and any other position gets the first-page
 * texts. Only position 3 hides skip and next and shows get-started.
 */
package app.launch

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity

class WalkThoughtPageChangeCallback(private val activity: WalkThoughtActivity) : ViewPager2.OnPageChangeCallback() {

    /**
     * Scroll events are not used; only the selected page matters.
     */
    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // pages is 1-based, while the pager position is 0-based.
        activity.pages = position + 1
        // The indicator takes the 0-based position: position 2 sets pages to 3 and indicator
        // selection 2.
        activity.binding.indicator.setSelection(position)
        when (position) {
            1 -> {
                // Each branch sets all three buttons, so swiping back from the last page restores
                // skip and next.
                activity.binding.btnSkip.visibility = View.VISIBLE
                activity.binding.btnGetStarted.visibility = View.INVISIBLE
                activity.binding.btnNextStep.visibility = View.VISIBLE
                activity.binding.tvTitle.text = activity.getString(R.string.walkthought_title_1)
                activity.binding.tvDescription.text = activity.getString(R.string.walkthought_des_1_new)
            }
            2 -> {
                activity.binding.btnSkip.visibility = View.VISIBLE
                activity.binding.btnGetStarted.visibility = View.INVISIBLE
                activity.binding.btnNextStep.visibility = View.VISIBLE
                activity.binding.tvTitle.text = activity.getString(R.string.walkthought_title_2)
                // Pages 2 and 3 prefix the description with the app name and a space.
                activity.binding.tvDescription.text = activity.getString(R.string.app_name) + " " +
                    activity.getString(R.string.walkthought_des_2)
            }
            3 -> {
                // Last page: only the get-started button is shown
                activity.binding.btnSkip.visibility = View.INVISIBLE
                activity.binding.btnGetStarted.visibility = View.VISIBLE
                activity.binding.btnNextStep.visibility = View.INVISIBLE
                activity.binding.tvTitle.text = activity.getString(R.string.walkthought_title_3)
                activity.binding.tvDescription.text = activity.getString(R.string.app_name) + " " +
                    activity.getString(R.string.walkthought_des_3)
            }
            else -> {
                // Covers position 0 and any position other than 1 to 3.
                activity.binding.btnSkip.visibility = View.VISIBLE
                activity.binding.btnGetStarted.visibility = View.INVISIBLE
                activity.binding.btnNextStep.visibility = View.VISIBLE
                activity.binding.tvTitle.text = activity.getString(R.string.walkthought_title_0_new)
                activity.binding.tvDescription.text = activity.getString(R.string.walkthought_des_0_new)
            }
        }
    }
}
