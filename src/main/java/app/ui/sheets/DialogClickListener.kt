/*
 * Handles a single click by branching on an integer action code, and each code casts target to a
 * different fragment or dialog type. If a code is paired with the wrong target, onClick throws
 * ClassCastException. Code 0 resets an edit-range model in a coroutine, and code 1 opens the range
 * editor for the current blood sugar type. Code 2 refreshes the heart-rate page that is showing,
 * and every other code toggles a report section.
 */
package app.ui.sheets

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.binding.AddBloodSugarBinding
import app.binding.FragmentReportBinding
import app.bloodsugar2.editRangeResetContinuation
import app.heartrate.NewHeartRateFragment
import app.ui.bloodsugar.EditBloodSugarFragment
import app.ui.bloodsugar.EditRangeBloodSugarFragment
import app.ui.stress.HeartRateAndStressDetailFragment
import app.utils.KeyboardUtils
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import kotlinx.coroutines.launch

class DialogClickListener(val action: Int, val target: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val model = (target as EditRangeDialog).editRangeViewModel
                // viewModelScope cancels the reset if the view model is cleared before it
                // finishes.
                model.viewModelScope.launch { editRangeResetContinuation(model) }
            }

            1 -> {
                (target as EditBloodSugarFragment).apply {
                    // The keyboard is hidden from the value field before the screen changes, so it
                    // does not stay over the new fragment.
                    KeyboardUtils.hideKeyboard(requireContext(), (binding as AddBloodSugarBinding).edtBloodValue)
                    // The host activity must be a BloodSugarActivity, or this cast throws.
                    val activity = requireActivity() as BloodSugarActivity
                    val typeId = viewModel.bloodSugarType.id
                    activity.showFragment(
                        EditRangeBloodSugarFragment().apply {
                            // The editor reads the type through the "blood_sugar_type_id" key, so
                            // this key and the reader's key must match.
                            arguments = bundleOf(
                                Pair("blood_sugar_type_id", typeId)
                            )
                        }
                    )
                }
            }

            2 -> {
                (target as NewHeartRateFragment).apply {
                    // Passes the pager's current page index, so only the page on screen is
                    // refreshed.
                    refreshCurrentFragment(binding.vpPressureInput.currentItem)
                }
            }

            else -> {
                (target as HeartRateAndStressDetailFragment).apply {
                    (binding as FragmentReportBinding).apply {
                        // isActivated stores the open or closed state. GONE removes the section
                        // from the layout entirely, so its space collapses rather than staying
                        // empty. Codes below 0 and above 2 also end up in this branch.
                        iconView.isActivated = !iconView.isActivated
                        if (iconView.isActivated) {
                            sectionLayout.visibility = View.VISIBLE
                        } else {
                            sectionLayout.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
