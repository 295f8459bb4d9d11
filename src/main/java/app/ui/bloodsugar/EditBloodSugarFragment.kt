/*
 * Lets the user edit an existing blood sugar reading, which arrives as the "arg_blood_sugar"
 * argument and is placed in AddBloodSugarViewModel. Observers then fill the value field from the
 * view model. Text edits, unit buttons, date and time picker sheets and meal-type choices are all
 * passed on to the view model. Save only opens ConfirmDialog; the write through
 * addBloodSugarSaveContinuation happens in onConfirm. The skipTextChange flag is shared between
 * the bloodSugar observer and the text listener, so a value set from code is not fed back as
 * input.
 */
package app.ui.bloodsugar

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.AddBloodSugarBinding
import app.bloodsugar2.addBloodSugarSaveContinuation
import app.bloodsugar2.addBloodSugarUpdateContinuation
import app.bloodsugar3.BloodSugarType
import app.dialog2.ConfirmDialog
import app.dialog2.ConfirmDialog.ConfirmDialogListener
import app.bloodpressure.model.AppModel
import events.BloodSugarChangeEvent
import events.BloodSugarSavedEvent
import extensions.removeFragment
import extensions.setDebouncedClickListener
import app.ui.pickers.BloodSugarDatePickerSheet
import app.ui.pickers.BloodSugarDatePickerSheet.DatePickerListener
import app.ui.pickers.BloodSugarTimePickerSheet
import app.ui.pickers.BloodSugarTimePickerSheet.TimePickerListener
import app.ui.sheets.DialogClickListener
import app.utils.KeyboardUtils
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.ui.activities.bloodsugar.BloodSugarActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.AddBloodSugarViewModel
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class EditBloodSugarFragment : HiltFragmentBaseI<AddBloodSugarBinding>(),
    ConfirmDialogListener, DatePickerListener, TimePickerListener {
    override fun onInitViews() {
        super.onInitViews()
        setStatusBar(R.color.color_bg_record, true)
        binding.btnTypeMg.isSelected = true
        binding.btnTypeMmol.isSelected = false
        // With no arguments or no such key this sets bloodSugar to null, and the first observer in
        // onInitObservers then leaves the text field as it is.
        viewModel.bloodSugar.value = arguments?.getParcelable("arg_blood_sugar")
        sugarViewModel.loadBloodSugarTypes()
    }

    override fun onInitData() {
        super.onInitData()
        // The toolbar back button hides the keyboard and then removes the fragment, the same steps
        // as the system back callback added in onResume.
        binding.toolbar.backButton.setDebouncedClickListener {
            KeyboardUtils.hide(requireContext(),binding.edtBloodValue)
            removeFragment()
        }
        binding.cvInfo.setOnClickListener {
            // The card's height in pixels becomes the message's bottom margin, so the text sits
            // that far above the bottom edge of root.
            val frame = binding.cvInfo.height

            showMessageShortBottom(binding.root, frame = frame ,text = R.string.tv_knowld_advice_range,
                paddingDp = 0f,
                textSize = 11f,
                animDuration = 200L
            )

        }
        binding.btnEditRange.setOnClickListener(DialogClickListener(1, this))
        // Empty text is ignored, so clearing the field sends nothing to the view model; text that
        // fails isValidValue is dropped as well.
        binding.edtBloodValue.doOnTextChanged { text, _, _, _ ->
            // A value set from code is not handled as user input
            if(viewModel.skipTextChange){
                // The flag is cleared after one change, so it covers exactly one setText. For
                // example, the observer sets "120" and the listener clears the flag and returns;
                // the user then types "1201" and that change is handled.
                viewModel.skipTextChange = false;
                return@doOnTextChanged
            }
            if(!text.isNullOrEmpty()){
                if(!viewModel.isValidValue(text)){
                    return@doOnTextChanged
                }
                viewModel.onValueTextChanged(text)
            }
        }

        binding.btnDate.setOnClickListener {
            BloodSugarDatePickerSheet().show(childFragmentManager, null)
        }

        binding.btnTime.setOnClickListener {
            BloodSugarTimePickerSheet().show(childFragmentManager, null)
        }

        binding.btnSave.setOnClickListener {
            lifecycleScope.launch {
                KeyboardUtils.hide(requireContext(), binding.edtBloodValue)
                val diag = ConfirmDialog()
                diag.show(childFragmentManager , null)
            }
        }

        // Button 0 is mg and button 1 is mmol; tapping the unit that is already active never calls
        // changeUnit.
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

    /**
     * Hides the keyboard, then asks for confirmation; nothing is saved until onConfirm.
     */
    fun hideKeyboardAndShowSheet() {
        KeyboardUtils.hide(requireContext(), binding.edtBloodValue)
        ConfirmDialog().show(childFragmentManager, null)
    }

    override fun onInitObservers() {
        super.onInitObservers()
        viewModel.bloodSugar.observe(this) { bloodSugar ->
            if (bloodSugar != null) {
                // The flag is set before setText, so that the text listener skips this change.
                viewModel.skipTextChange = true
                binding.edtBloodValue.setText(bloodSugar.value.toString())
            }
        }
        // This is a second observer on the same LiveData; both run on each change.
        viewModel.bloodSugar.observe(this, EditSugarObserver(this))
        viewModel.canSave.observe(this, AddSugarRangeObserver(this))
    }

    override fun onDateSelected(date: Date?) {
        viewModel.updateDate(date)
    }

    override fun onTimeSelected(time: Time?) {
        viewModel.updateTime(time)
    }

    override fun setBloodSugarType(bloodSugarType: BloodSugarType) {
        viewModel.onTypeChanged(bloodSugarType)
    }

    override fun onConfirm() {
        lifecycleScope.launch {
            // A returned id of -1 counts as a failed save; nothing else happens and the fragment
            // stays open.
            val id = addBloodSugarSaveContinuation(viewModel)
            if (id != -1L) {
                // After a save the activity is told first, then the detail fragment for the
                // reading's id is opened if bloodSugar is not null, and last BloodSugarSavedEvent
                // is posted.
                withBaseActivity {
                    (requireActivity() as BloodSugarActivity).onRecordSaved()
                    viewModel.bloodSugar.value?.let {
                        val fragment = BloodSugarDetailFragment2.newInstance(it.id)
                        (requireActivity() as BloodSugarActivity).showFragment(fragment)
                    }
                    EventBus.getDefault().post(BloodSugarSavedEvent)
                }
            }
        }
    }

    /**
     * Shows the text for about two seconds in a label over the bottom of root, raised by frame
     * pixels. The label fades in and out over animDuration and is then removed.
     */
    private fun showMessageShortBottom(
        root: View,
        frame: Int,
        text: Int,
        paddingDp: Float,
        textSize: Float,
        animDuration: Long
    ) {
        // Converts dp to pixels, e.g. 4 dp at density 2.75 gives 11 px; the only call here passes
        // 0, so there is no padding.
        val padding = (paddingDp * resources.displayMetrics.density).toInt()
        val message = TextView(requireContext()).apply {
            setText(text)
            this.textSize = textSize
            setPadding(padding, padding, padding, padding)
            // The label starts fully transparent so that the first animation fades it in.
            alpha = 0f
        }
        val params = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // The constraints pin the label to the parent's bottom and centre it horizontally,
            // with frame pixels of margin below it.
            bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
            startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            bottomMargin = frame
        }
        (root as ViewGroup).addView(message, params)
        // Timeline: fade in over animDuration, wait 2000 ms, fade out over animDuration, then the
        // label is removed; with 200 ms that is about 2.4 s on screen.
        message.animate().alpha(1f).setDuration(animDuration).withEndAction {
            message.animate().alpha(0f).setStartDelay(2000L).setDuration(animDuration)
                .withEndAction { root.removeView(message) }
        }
    }

    companion object{
        const val UNSET = 0
    }

    override fun updateTypeLabel(bloodSugarTypes: List<BloodSugarType>) {
        // The first type becomes the default selection; if one type matches the reading's typeId,
        // onTypeChanged is called with it. An empty list leaves selectedType unchanged, but super
        // is still called.
        if(bloodSugarTypes.isNotEmpty()){
            viewModel.selectedType=bloodSugarTypes[0]
            // The edited reading keeps its own meal type unless the user picks another.
            bloodSugarTypes.find { it.id == viewModel.bloodSugar.value?.typeId }?.let { setBloodSugarType(it) }
        }
        super.updateTypeLabel(bloodSugarTypes)
    }
    override fun onAddRecord() {

    }
    /**
     * These overrides give the base class the current type and the views it fills in; there is no
     * list view here, so getRecyclerView returns null.
     */
    override fun getSelectedType(): AppModel  = viewModel.selectedType
    override fun getPlaceholderView(): View  = binding.tvDropDown
    override fun getRecyclerView(): RecyclerView?  = null
    override fun getTitleView(): TextView = binding.spinnerType
    override fun onModelSelected(appModel: AppModel) {

    }

    override fun onModelSaved(appModel: AppModel) {

    }

    override fun onModelEdited(appModel: AppModel) {

    }

    override fun onModelDeleted(appModel: AppModel) {

    }

    override fun onSyncComplete() {

    }

    override fun onRefreshRequested() {

    }
    /**
     * The view model is scoped to this fragment, so it lasts as long as the fragment instance.
     */
    val viewModel by viewModels<AddBloodSugarViewModel>()
    override fun createBinding(): AddBloodSugarBinding  = AddBloodSugarBinding.inflate(layoutInflater)


    override fun onDestroyView() {
        super.onDestroyView()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: BloodSugarChangeEvent) {
        // Runs on the main thread and starts the update continuation in the fragment's
        // lifecycleScope.
        lifecycleScope.launch { addBloodSugarUpdateContinuation(viewModel) }
    }

    private var backPressedCallback: OnBackPressedCallback? = null

    override fun onResume() {
        super.onResume()
        // The earlier callback is removed before a new one is added, so repeated resumes do not
        // stack several back handlers.
        backPressedCallback?.remove()
        // Registering with this fragment as lifecycle owner ties the callback to the fragment's
        // lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(this, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                KeyboardUtils.hide(requireContext(),binding.edtBloodValue)
                removeFragment()
            }
        }.also { backPressedCallback = it })
    }
}
