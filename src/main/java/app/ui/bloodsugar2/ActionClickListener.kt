/*
 * Routes a click to one of four actions picked by the integer type, casting the untyped data to
 * the object that action needs. A type paired with the wrong data fails with a ClassCastException
 * only when clicked. Type 0 fires the type adapter's all callback, 1 applies filter choices and
 * closes the filter dialog, and 2 sets sort mode 2. Any other value opens a date picker.
 */
package app.ui.bloodsugar2

import android.view.View
import androidx.core.os.bundleOf
import app.binding.AddBloodSugarBinding
import app.bloodsugar3.BloodSugar
import app.heartrate.dialog.SortStressDialog
import app.reminder.ui.DatePickerFragment
import app.ui.bloodsugar.AddBloodSugarFragment
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import dialog.FilterDialog
import app.utils.KeyboardUtils

class ActionClickListener(
    val data: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                (data as BloodSugarTypeAdapter).onAllClick?.invoke()
            }

            1 -> {
                val dialog = data as FilterDialog
                val filterViewModel = dialog.getFilterViewModel()
                // The lets are nested, so each repository setter runs only when its own value and
                // every earlier filter value are non-null; for example, a null levelFilter skips
                // mode, sort order and position even when periodFilter is set.
                filterViewModel.periodFilter.value?.let { period ->
                    filterViewModel.historyRepository.setArmIndex(period)
                    filterViewModel.levelFilter.value?.let { level ->
                        filterViewModel.historyRepository.setMode(level)
                        filterViewModel.categoryFilter.value?.let { category ->
                            filterViewModel.historyRepository.setSortOrder(category)
                            filterViewModel.rangeFilter.value?.let { range ->
                                filterViewModel.historyRepository.setPositionIndex(range)
                            }
                        }
                    }
                }

                // Selection mode turns on even when no filter value was applied.
                dialog.trackViewModel.selectionModeLiveData.value =
                    true
                (dialog).dismissDialog(false, false)
            }

            2 -> {
                val dialog =
                    data as SortStressDialog
                dialog.updateSortMode(2)
            }

            else -> {
                val fragment = data as AddBloodSugarFragment
                val ctx = fragment.requireContext()
                val binding = fragment.binding as AddBloodSugarBinding
                val editText = binding.edtBloodValue
                KeyboardUtils.hideKeyboard(ctx, editText)
                val viewModel = fragment.viewModel
                // The !! throws if bloodSugarData holds no value, and the value must be a
                // BloodSugar for the cast.
                val date = viewModel.repository.getRecordDate(
                    viewModel.bloodSugarData.value!! as BloodSugar
                )

                DatePickerFragment().apply {
                    // The picker receives the date under the key arg_date.
                    arguments = bundleOf("arg_date" to date)
                }.show(fragment.childFragmentManager, DatePickerFragment::class.java.name)
            }
        }
    }
}
