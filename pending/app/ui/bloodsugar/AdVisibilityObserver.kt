package app.ui.bloodsugar

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity

class AdVisibilityObserver(private val detailFragment: BloodSugarDetailFragment) : (Boolean) -> Unit {
    /**
     * Only a true value does anything; false leaves ads and views unchanged.
     */
    override fun invoke(value: Boolean) {
        fun startDetailAdviceActivity(context: Context) {
            val triggerCheckLang = DetailAdviceActivity.startDetailAdviceActivity(context, sugarViewModel = detailFragment.sugarViewModel.typeBloodSugar.value)
            detailFragment.startActivity(triggerCheckLang)
        }
        if (value) {
            if (detailFragment.rewardVideo) {
                detailFragment.adManager.showVideo()
                detailFragment.binding.layoutAds.root.isVisible = false
            } else {
                // Hides the ad and gives viewAdSpace full width, adHeight height and zero margins,
                // then opens the advice screen for the current sugar type.
                detailFragment.binding.layoutAd.isVisible = false
                detailFragment.binding.viewAdSpace.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, detailFragment.adHeight).apply {
                    setMargins(0, 0, 0, 0)
                }
                startDetailAdviceActivity(detailFragment.requireContext())
            }
            // Both branches refresh the view model.
            detailFragment.sugarViewModel.refresh()
        }
    }
}
