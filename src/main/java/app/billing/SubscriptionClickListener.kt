/*
 * Handles clicks by action number: 0 selects the monthly plan on the billing screen, 1 switches
 * the blood sugar form to unit 1, 2 starts reminder work on the heart rate detail view model, and
 * any other number opens the detail of the latest tracker record. Owner is cast in each branch and
 * must match the action.
 */
package app.billing

import androidx.lifecycle.viewModelScope
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import heartrate.HeartRateDetailFragment
import app.heartrate.coroutines.EnableReminderCoroutine
import app.tracker.HeartRateDetailLauncher
import app.tracker.HeartRateFragment as TrackerHomeFragment
import app.ui.bloodsugar.AddBloodSugarFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.heartrate.HeartRateDetailViewModel

class SubscriptionClickListener(
    val owner: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = owner as BillingActivity
                val flag = BillingActivity.DEFAULT_INDEX
                // Sets the product id, then turns the four lifetime views off and the four monthly
                // views on together, so only one plan looks selected.
                activity.viewModel.productId = "premium_user_monthly"
                activity.binding.btnLifeTime.isSelected = false
                activity.binding.tvDesLifeTime.isSelected = false
                activity.binding.tvPriceLifeTime.isSelected = false
                activity.binding.tvTitleLifeTime.isSelected = false
                activity.binding.btnMonthly.isSelected = true
                activity.binding.tvDesMonthly.isSelected = true
                activity.binding.tvPriceMonthly.isSelected = true
                activity.binding.tvTitleMonthly.isSelected = true
                // The label is the monthly price text, a slash and the month string; for example
                // "4.99" and "month" give "4.99/month".
                activity.binding.tvPrice.text = "${activity.binding.tvPriceMonthly.text}/${activity.getString(R.string.str_month)}"
            }
            1 -> {
                val fragment = owner as AddBloodSugarFragment
                val unset = AddBloodSugarFragment.UNSET_VALUE

                // Mirrors the unit 0 handling and is skipped when unit 1 is already active.
                if (fragment.viewModel.unitMode != 1) {
                    fragment.binding.btnTypeMg.isSelected = false
                    fragment.binding.btnTypeMmol.isSelected = true
                    fragment.binding.ivType1.visibility = View.INVISIBLE
                    fragment.binding.ivType2.visibility = View.VISIBLE
                    fragment.viewModel.changeUnit(1)
                }
            }
            2 -> {
                val fragment = owner as HeartRateDetailFragment
                val sentinel = HeartRateDetailFragment.SENTINEL
                val reminder = fragment.heartRateDetailViewModel.reminder.value
                // Runs only with a loaded reminder. The work runs on Dispatchers.IO within
                // viewModelScope, so it is cancelled when the view model is cleared.
                if (reminder != null) {
                    val model: HeartRateDetailViewModel = fragment.heartRateDetailViewModel
                    model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = { EnableReminderCoroutine(model, reminder) }
                    )
                }
            }
            else -> {
                val fragment = owner as TrackerHomeFragment
                val defaultFlag = TrackerHomeFragment.DEFAULT_FLAG
                // With no latest record, the tap does nothing.
                fragment.viewModel.latestItemLive.value?.let { record ->
                    fragment.withBaseActivity(HeartRateDetailLauncher(fragment, record))
                }
            }
        }
    }
}
