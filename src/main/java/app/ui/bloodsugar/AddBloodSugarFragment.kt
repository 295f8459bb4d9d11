/*
 * Runs the screen for entering one blood sugar reading: a value field, mg or mmol unit buttons,
 * date and time pickers, a type picker and save. Typed text goes through the text watcher into the
 * view model. The view model's bloodSugar updates flow back into the field with skipTextChange
 * set, so the watcher drops that one echo. Each canSave update rebuilds the range labels in the
 * current unit. Saving runs addBloodSugarSaveContinuation and, when the id is not -1, replaces
 * this screen with the detail fragment inside BloodSugarActivity.
 */
package app.ui.bloodsugar

import analytics.Analytics
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddBloodSugarBinding
import app.bloodpressure.model.AppModel
import app.bloodsugar2.addBloodSugarSaveContinuation
import app.bloodsugar2.addBloodSugarUpdateContinuation
import app.bloodsugar3.BloodSugarType
import app.reminder.ui.DatePickerFragment
import app.reminder.ui.TimePickerFragment
import app.utils.KeyboardUtils
import bloodsugar.core.BloodSugarData
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel
import events.BloodSugarChangeEvent
import extensions.setDebouncedClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AddBloodSugarFragment : HiltFragmentBaseZ<AddBloodSugarBinding>(),
    DatePickerFragment.DatePickerListener, TimePickerFragment.TimePickerListener {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment and not
     * the activity.
     */
    val viewModel: AddBloodSugarViewModel by viewModels()

    // Skips one change that was caused by filling the field in code; otherwise validates and stores the typed value.
    private val valueWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable) {}

        override fun beforeTextChanged(sequence: CharSequence, start: Int, count: Int, after: Int) {}

        // The skip flag is used up by exactly one call, so only the change right after the
        // observer sets it is ignored.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            if (viewModel.skipTextChange) {
                viewModel.skipTextChange = false
                return
            }
            // Empty text, for example after btnClear, is not forwarded, so the view model keeps
            // the last value it received. Text that fails isValidValue is dropped in the same way.
            if (charSequence.isNotEmpty()) {
                if (!viewModel.isValidValue(charSequence)) {
                    return
                }
                viewModel.onValueTextChanged(charSequence)
            }
        }
    }

    override fun onInitViews() {
        super.onInitViews()
        setStatusBar(R.color.color_bg_record, true)
        Analytics.logEvent(requireContext(), "BloodSugarAddRecord")
        // The mg button starts selected. The click handlers below treat unit mode 0 as mg and 1 as
        // mmol.
        binding.btnTypeMg.isSelected = true
        binding.btnTypeMmol.isSelected = false
        sugarViewModel.loadBloodSugarTypes()
    }

    override fun onInitData() {
        super.onInitData()
        // The toolbar back button, the cancel button and the system back callback all hide the
        // keyboard first and then finish the whole activity.
        binding.toolbar.backButton.setDebouncedClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), binding.edtBloodValue)
            requireActivity().finish()
        }
        binding.btnClear.setOnClickListener {
            binding.edtBloodValue.setText("")
        }
        binding.btnTime.setOnClickListener {
            TimePickerFragment().show(childFragmentManager, null)
        }
        // The watcher is attached here, after the views exist. Text set earlier in code would not
        // reach it.
        binding.edtBloodValue.addTextChangedListener(valueWatcher)
        binding.btnDate.setOnClickListener {
            // The picker starts from the record's current date.
            DatePickerFragment.newInstance(viewModel.repository.getRecordDate(viewModel.bloodSugarData.value!!))
                .show(childFragmentManager, null)
        }
        binding.btnCancel.setOnClickListener {
            KeyboardUtils.hideKeyboard(requireContext(), binding.edtBloodValue)
            requireActivity().finish()
        }
        binding.btnSave.setOnClickListener {
            save()
        }
        binding.btnTypeMg.setOnClickListener {
            binding.btnTypeMg.isSelected = true
            binding.btnTypeMmol.isSelected = false
            // The stored value is converted only on a real switch of unit.
            if (viewModel.unitMode != 0) viewModel.changeUnit(0)
        }
        binding.btnTypeMmol.setOnClickListener {
            binding.btnTypeMg.isSelected = false
            binding.btnTypeMmol.isSelected = true
            if (viewModel.unitMode != 1) viewModel.changeUnit(1)
        }
    }

    override fun onInitObservers() {
        super.onInitObservers()
        // setText fires onTextChanged. The flag is therefore set before the text is written, so
        // the watcher does not send the shown value back into the view model.
        viewModel.bloodSugar.observe(this) { record ->
            if (record != null) {
                lifecycleScope.launch {
                    viewModel.skipTextChange = true
                    binding.edtBloodValue.setText(BloodSugarData.roundToTenth(record.value).toString())
                    BloodSugarObserverCoroutine(this@AddBloodSugarFragment, record).run()
                }
            }
        }
        // The four labels split the type's thresholds into ranges. Each bound goes through
        // convertValue. For example, with low 70 and normal 99, the normal label covers 71 to 99
        // before conversion, and pre-diabetes starts at normal plus one.
        viewModel.canSave.observe(this) { loaded ->
            if (loaded != null) {
                val type = viewModel.selectedType
                Log.d("log_save_11", "initObserver: " + type.name)
                binding.tvLow.text = getString(
                    R.string.str_str_low_value,
                    viewModel.convertValue(type.low).toString()
                )
                binding.tvNormal.text = getString(
                    R.string.str_str_range_value,
                    viewModel.convertValue(type.low + 1).toString(),
                    viewModel.convertValue(type.normal).toString()
                )
                binding.tvPreDiabetes.text = getString(
                    R.string.str_str_range_value,
                    viewModel.convertValue(type.normal + 1).toString(),
                    viewModel.convertValue(type.preDiabetes).toString()
                )
                binding.tvDiabetes.text = getString(
                    R.string.str_str_diabetes_value,
                    viewModel.convertValue(type.diabetes).toString()
                )
                // The type title is written first. BloodSugarTypeChangedCoroutine runs after it,
                // inside the same launched coroutine.
                lifecycleScope.launch {
                    binding.spinnerType.text =
                        BloodSugarData.getTypeName(requireContext(), viewModel.selectedType)
                    BloodSugarTypeChangedCoroutine(this@AddBloodSugarFragment).run()
                }
            }
        }
    }

    // Stores the record, then opens its detail screen when the insert returned an id.
    fun save() {
        // An id of -1 means nothing was stored; in that case the user stays on this screen. The
        // navigation step runs on the main dispatcher.
        lifecycleScope.launch {
            val id = addBloodSugarSaveContinuation(viewModel)
            withContext(Dispatchers.Main) {
                if (id != -1L) {
                    withBaseActivity {
                        // This requires the hosting activity to be a BloodSugarActivity.
                        val activity = requireActivity() as BloodSugarActivity
                        activity.showFragment(BloodSugarDetailFragment2.newInstance(id))
                    }
                }
            }
        }
    }

    /**
     * TypeSelectListener calls this when the user picks a type from the popup. The choice is
     * stored in the view model.
     */
    override fun setBloodSugarType(bloodSugarType: BloodSugarType) {
        viewModel.onTypeChanged(bloodSugarType)
    }

    /**
     * The first entry of a non-empty list becomes the selected type before the base class updates
     * the label. An empty list leaves the current selection as it was.
     */
    override fun updateTypeLabel(bloodSugarTypes: List<BloodSugarType>) {
        if (bloodSugarTypes.isNotEmpty()) {
            viewModel.selectedType = bloodSugarTypes[0]
        }
        super.updateTypeLabel(bloodSugarTypes)
    }

    /**
     * This screen shows no record list, so these model and sync callbacks do nothing.
     */
    override fun onAddRecord() {}

    /**
     * The base class reads the current selection from the view model, so the popup and the labels
     * agree.
     */
    override fun getSelectedType(): AppModel {
        return viewModel.selectedType
    }

    override fun getPlaceholderView(): View {
        return binding.tvDropDown
    }

    /**
     * Null tells the base class there is no list view on this screen.
     */
    override fun getRecyclerView(): RecyclerView? {
        return null
    }

    override fun getTitleView(): TextView {
        return binding.spinnerType
    }

    override fun onModelSaved(appModel: AppModel) {}

    override fun onModelEdited(appModel: AppModel) {}

    override fun onRefreshRequested() {}

    override fun onModelDeleted(appModel: AppModel) {}

    override fun onSyncComplete() {}

    override fun onModelSelected(appModel: AppModel) {}

    override fun onDateSelected(date: Date) {
        viewModel.updateDate(date)
    }

    /**
     * Delivered on the main thread. Each BloodSugarChangeEvent reruns the update continuation
     * against the current view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BloodSugarChangeEvent) {
        lifecycleScope.launch { addBloodSugarUpdateContinuation(viewModel) }
    }

    /**
     * Enabled from the start, so system back always closes the activity instead of popping
     * fragments.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            KeyboardUtils.hideKeyboard(requireContext(), binding.edtBloodValue)
            requireActivity().finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Removing the callback before adding it again keeps repeated onResume calls from
        // registering it twice. Passing this ties the callback to the fragment's lifecycle.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
    }

    override fun onTimeSelected(time: Time) {
        viewModel.updateTime(time)
    }

    override fun createBinding(): AddBloodSugarBinding {
        return AddBloodSugarBinding.inflate(layoutInflater)
    }

    companion object {
        const val UNSET_VALUE = 0
    }
}
