/*
 * Shows filter options whose buttons are wired to click listeners and whose labels and button
 * states follow a FilterViewModel. onInitListeners passes this dialog as host with action code 0
 * or 1, and the listeners later reach the model through getFilterViewModel. observeViewModel
 * subscribes to the period, level, category and range LiveData and redraws text, selected and
 * activated states on each change. The observers use safe calls, so a null binding just skips that
 * update.
 */
package dialog

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.binding.DialogFilterBloodBinding
import app.chart.listeners.ButtonClickListener
import app.chart.listeners.PopupClickListener
import app.ui.base.BaseDialogFragment
import app.ui.bloodsugar2.ActionClickListener
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.FilterViewModel
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodpressure.TrackViewModel
import listeners.DialogClickListener
import listeners.ReminderActionClickListener
import ui.base.ActivityClickListener

class FilterDialog : BaseBindingDialog<DialogFilterBloodBinding>() {
    companion object {
        /**
         * Serves both as the action code for listeners and as the label key used when a LiveData
         * value is null; defaultValue + 1 gives action 1.
         */
        const val defaultValue = 0
    }

    /**
     * Scoped to this dialog, unlike trackViewModel, which is shared at activity scope.
     */
    private val filterViewModel by viewModels<FilterViewModel>()
    val trackViewModel by activityViewModels<TrackViewModel>()

    override fun createBinding() = DialogFilterBloodBinding.inflate(layoutInflater)

    override fun onInitListeners() {
        // The !! throws if getBinding() returns null, so this must run only once the binding
        // exists.
        getBinding()!!.run {
            timeButton.setOnClickListener(PopupClickListener(this@FilterDialog, defaultValue + 1))
            tagButton.setOnClickListener(app.ui2.PopupClickListener(this@FilterDialog, defaultValue + 1))
            standButton.setOnClickListener(ActivityClickListener(this@FilterDialog, defaultValue + 1))
            // Action 0 makes this listener toggle the level filter between 2 and 0.
            toSitButton.setOnClickListener(FilterDialogClickListener(defaultValue, this@FilterDialog))
            lieButton.setOnClickListener(DialogClickListener(this@FilterDialog, defaultValue + 1))
            // Action 0 toggles the category filter between 1 and 0.
            leftHandButton.setOnClickListener(DialogActionClickListener(defaultValue, this@FilterDialog))
            rightHandButton.setOnClickListener(ButtonClickListener(this@FilterDialog, defaultValue + 1))
            applyButton.setOnClickListener(ActionClickListener(this@FilterDialog, defaultValue + 1))
            cancelButton.setOnClickListener(ReminderActionClickListener(this@FilterDialog, defaultValue + 1))
        }
    }

    override fun observeViewModel() {
        filterViewModel.run {
            periodFilterView.observe(this@FilterDialog) {
                getBinding()?.timeText?.text = historyRepository.getOptionLabel(periodFilterView.value ?: defaultValue)
            }

            levelFilterView.observe(this@FilterDialog) {
                getBinding()?.run {
                    // Any nonzero level marks the label selected; levels 1, 2 and 3 activate
                    // stand, sit and lie respectively.
                    bodyPositionText.isSelected = it != 0
                    bodyPositionText.text = historyRepository.getPositionLabel(levelFilterView.value ?: defaultValue)
                    standButton.isActivated = it == 1
                    toSitButton.isActivated = it == 2
                    lieButton.isActivated = it == 3
                }
            }

            categoryFilterView.observe(this@FilterDialog) {
                getBinding()?.run {
                    // Category 1 activates the left hand button and 2 the right.
                    handText.isSelected = it != 0
                    handText.text = historyRepository.getArmLabel(categoryFilterView.value ?: defaultValue)
                    leftHandButton.isActivated = it == 1
                    rightHandButton.isActivated = it == 2
                }
            }

            // A second observer on the same LiveData, so each change sets isSelected here as well
            // as isActivated above.
            levelFilterView.observe(this@FilterDialog) {
                getBinding()?.run {
                    standButton.isSelected = it == 1
                    toSitButton.isSelected = it == 2
                    lieButton.isSelected = it == 3
                }
            }

            rangeFilterView.observe(this@FilterDialog) {
                getBinding()?.tagText?.text = historyRepository.getTagLabel(rangeFilterView.value ?: defaultValue)
            }
        }
    }

    /**
     * Kotlin callers still write getFilterViewModel(); only the JVM method name changes.
     */
    @JvmName("filterViewModelOf") // beside the property of the same name
    fun getFilterViewModel(): FilterViewModel {
        return filterViewModel
    }
}
