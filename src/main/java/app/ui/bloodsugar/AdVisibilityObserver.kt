/*
 * Reacts to a Boolean signal on the blood sugar detail screen. False does nothing. True either
 * shows a rewarded ad or collapses the ad slot and opens the advice screen directly, chosen by
 * isRewardVideo.
 */
package app.ui.bloodsugar

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity

class AdVisibilityObserver(private val detailFragment: BloodSugarDetailFragment2) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fun startDetailAdviceActivity(context: Context) {
            // Reads viewModel.bloodSugar at the moment the signal arrives, so the advice screen
            // gets the record held right then.
            val triggerCheckLang = DetailAdviceActivity.createIntent(context, bloodSugarAdvice = detailFragment.viewModel.bloodSugar.value)
            detailFragment.startActivity(triggerCheckLang)
        }
        if (value) {
            if (detailFragment.isRewardVideo) {
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the signal arrives.
                detailFragment.rewardInter.showAd(detailFragment.requireActivity(), DetailWorkListener(detailFragment))
                detailFragment.binding.layoutAds.root.isVisible = false
            } else {
                // Hides the ad and gives lnDataAdvice full width, the 140dp advice height and zero margins,
                // then opens the advice screen for the current sugar type.
                detailFragment.binding.layoutAd.isVisible = false
                detailFragment.binding.lnDataAdvice.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, detailFragment.dp140Px).apply {
                    setMargins(0, 0, 0, 0)
                }
                startDetailAdviceActivity(detailFragment.requireContext())
            }
            // Runs after both branches, so the loading states are cleared whether the ad or the
            // advice screen was chosen.
            detailFragment.viewModel.resetLoadingStates()
        }
    }
}
