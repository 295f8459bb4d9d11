/*
 * Refreshes the stress list when a record list arrives. It first puts the detail panel back to its
 * tap hint. Once the fragment is started, it reloads old records through the view model and
 * switches between the empty and data layouts. Finally it hands the adapter a copy of the list
 * with separators, styled from shared prefs.
 */
package app.tracker

import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.model.BloodPressureRecord
import kotlin.jvm.internal.Lambda

class StressListObserver(@JvmField val stressFragment: TrackerHomeStressFragment) : Lambda<Unit>(1), (ArrayList<BloodPressureRecord>?) -> Unit {
    override fun invoke(p1: ArrayList<BloodPressureRecord>?) {
        val headers = p1
        with(stressFragment) {
            binding.tvTapToSee.isVisible = true
            // isInvisible hides the detail values but keeps their space while the tap hint shows.
            binding.cslValueDetail.isInvisible = true
            // Asserts non-null before the coroutine starts, so a null list throws here and not
            // inside the launched block.
            headers!!
            lifecycleScope.launchWhenStarted {
                viewModel.getOldRecords(requireContext())
                // Adding or removing items in the observed list afterwards does not change this
                // copy.
                val data = ArrayList<BloodPressureRecord>()
                data.addAll(headers)
                if (headers.isEmpty()) {
                    binding.layoutEmpty.isVisible = true
                    binding.layoutData.isGone = true
                    binding.fabAction.isGone = true
                } else {
                    binding.layoutEmpty.isGone = true
                    binding.layoutData.isVisible = true
                    binding.fabAction.isVisible=true
                }

                heartAdapter.apply {
                    val useLove = sharePrefs.isUseLove()
                    // Separators are requested when either the love flag or the A/B test flag is
                    // on.
                    val isABTest = useLove || sharePrefs.isAbTestEnabled()
                    val withSeparators =
                        viewModel.withSeparators(data, isABTest)
                    setItems(
                        withSeparators, sharePrefs.getListStyle(),
                        bmiInfo.age, bmiInfo.gender
                    )
                }
            }



        }
    }
}
