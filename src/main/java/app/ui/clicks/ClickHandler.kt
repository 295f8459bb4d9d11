/*
 * Routes a click to one of five screen actions chosen by id, and each branch casts target to the
 * screen type it expects. Ids 1 to 4 have their own branches. Every other id, including 0 and
 * negatives, falls to the last branch and treats target as a HeartRateFragment. An id paired with
 * the wrong target therefore throws ClassCastException.
 */
package app.ui.clicks

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.binding.AddBloodSugarBinding
import app.ui.bloodsugar.AddBloodSugarFragment
import heartrate.HeartRateDetailFragment
import app.utils.KeyboardUtils
import app.reminder.ui.DatePickerFragment
import app.tracker.HeartRateFragment
import app.tracker.OpenHeartRateAction2
import com.torvozo.bloodpressurepro.ui.activities.advice.DetailAdviceActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.ReminderAddNewActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** Click handler. */
class ClickHandler(val target: Any, val id: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (id) {

            // Opens the advice screen for the current record's blood pressure; with no current
            // record, null is passed on to createIntent.
            4 -> {
                val view = target as HeartRateDetailFragment
                DetailAdviceActivity.createIntent(
                    view.requireContext(),
                    view.heartRateViewModel.currentRecord?.bloodPressure
                ).let {
                    view.startActivity(it)
                }
            }

            // Hides the keyboard from the blood value field first, then runs save off the main
            // thread in lifecycleScope, so the save is cancelled if the fragment's lifecycle is
            // destroyed.
            3 -> {
                val view = target as AddBloodSugarFragment
                KeyboardUtils.hideKeyboard(view.requireContext(), (view.binding as AddBloodSugarBinding).edtBloodValue)
                view.lifecycleScope.launch(Dispatchers.IO) {
                    view.save()
                }
            }

            // Closes the billing screen without any other work.
            1 -> {
                val view = target as BillingActivity
                view.finish()
            }

            2 -> {
                val view = target as ReminderAddNewActivity
                // The pick is marked as the end date before the picker opens. If reminder has no
                // value, no picker is shown.
                view.viewModel.isStartDate = false
                view.viewModel.reminder.value?.let {
                    DatePickerFragment.newInstance(it.getEndDate()).show(view.supportFragmentManager, DatePickerFragment::class.java.name)
                }
            }

            else -> {
                // Runs OpenHeartRateAction2 with false and the host activity, then flips fabAction
                // and passes the new value on. For example, false becomes true and
                // toggleActionButtons(true) is called.
                val view = target as HeartRateFragment
                (view.requireActivity()).let { host ->
                    view.withBaseActivity(OpenHeartRateAction2(false, host))
                }
                view.fabAction = view.fabAction.not()
                view.toggleActionButtons(view.fabAction)
            }
        }
    }
}
