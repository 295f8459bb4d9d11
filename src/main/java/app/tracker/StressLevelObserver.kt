/*
 * Styles the stress summary for a stress value. StressRanges maps the number to a range, and its
 * state carries a label string, a text colour and a background colour. The label's string id picks
 * one of three background drawables for the average layout. The state colours then go to the
 * max-value text and the state badge.
 */
package app.tracker

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import health.stress.StressRanges
import kotlin.jvm.internal.Lambda

class StressLevelObserver(
    @JvmField val stressFragment: TrackerHomeStressFragment
) : Lambda<Unit>(1), (Int?) -> Unit {
    override fun invoke(p1: Int?) {
        val last = p1

        // Runs once the fragment is started, and the value must be non-null because !! inside the
        // block throws on null.
        stressFragment.lifecycleScope.launchWhenStarted {
            val status = StressRanges.findRange(last!!)
            val state = status.stressState
            // Matching on the label's string id means any other id leaves the previous background
            // drawable in place.
            when (state.stateStrId) {
                R.string.str_str_low -> {
                    stressFragment.binding.layoutAvg.setBackgroundResource(R.drawable.bg_stress_low)
                }

                R.string.str_str_high -> {
                    stressFragment.binding.layoutAvg.setBackgroundResource(R.drawable.bg_stress_high)
                }

                R.string.str_str_title_medium -> {
                    stressFragment.binding.layoutAvg.setBackgroundResource(R.drawable.bg_stress_medium)
                }
            }
            stressFragment.binding.tvMaxValue.setTextColor(
                ContextCompat.getColor(
                    stressFragment.requireContext(),
                    state.color
                )
            )
            stressFragment.binding.tvStressState.text =
                stressFragment.context?.getString(state.stateStrId)
            // When context is null this sets a null tint instead of a colour, while the
            // requireContext calls beside it throw in that case.
            stressFragment.binding.tvStressState.backgroundTintList =
                stressFragment.context?.let {
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            it,
                            state.colorBackground
                        )
                    )
                }
            stressFragment.binding.tvStressState.setTextColor(
                ContextCompat.getColor(
                    stressFragment.requireContext(),
                    state.color
                )
            )
        }
    }
}
