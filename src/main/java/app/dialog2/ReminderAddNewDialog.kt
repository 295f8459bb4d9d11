/*
 * A reminder editing dialog that loads a reminder into its view model on a background thread and
 * mirrors it into the title and description inputs, the date labels, the two end-date radios and
 * two lists. initAdapters must run before initListener, because the listeners use the lateinit
 * adapters it creates. Edits reach the view model through text watchers, adapter clicks, radios
 * and the date and time pickers, and saveReminder checks the input and saves on IO. Any dismissal,
 * saved or not, is reported to a DismissListener found when the dialog attaches.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.text.Editable
import android.text.TextWatcher
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.settings.AdSettings
import app.binding.DialogInputBinding
import app.reminders.AddNew2GetReminderCoroutine
import app.reminders.AddNewReminderCoroutine
import app.reminder.ui.DatePickerFragment
import app.reminder.ui.TimePickerFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNew2ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import reminder.ui.RepeatTimeAdapter
import reminder.ui.TimeAdapter

class ReminderAddNewDialog : HiltReminderDialogBase<DialogInputBinding>(), TimePickerFragment.TimePickerListener,
    DatePickerFragment.DatePickerListener {
    /**
     * Set in initAdapters; saveReminder uses its itemCount as the count of chosen times.
     */
    lateinit var timesAdapter: TimeAdapter
    lateinit var repeatTimesAdapter: RepeatTimeAdapter
    lateinit var adSettings: AdSettings

    /**
     * Scoped to this fragment by viewModels(), so the loaded reminder and the isStartDate flag are
     * shared by every callback here.
     */
    val viewModel: ReminderAddNew2ViewModel by viewModels()

    override fun createBinding(): DialogInputBinding {
        return DialogInputBinding.inflate(layoutInflater)
    }

    override fun initAdapters() {
        // With no arguments this stores null; with arguments but no key it stores 0, the same
        // value as DEFAULT_TYPE.
        viewModel.reminderStep = arguments?.getInt("arg_type_reminder", 0)
        // The load runs in viewModelScope on IO, and its result reaches the views only through the
        // reminder LiveData observed in observeViewModel.
        viewModel.viewModelScope.launch(Dispatchers.IO) { AddNew2GetReminderCoroutine(viewModel).run() }
        timesAdapter = TimeAdapter()
        binding.historyList.adapter = timesAdapter

        repeatTimesAdapter = RepeatTimeAdapter()
        binding.listView.adapter = repeatTimesAdapter
    }

    override fun initListener() {
        binding.diastolicInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // A set tag marks a change that should be skipped once
                    if (s == null || binding.diastolicInput.tag != null) {
                        // Clearing the tag means only the one change right after it was set is
                        // skipped.
                        binding.diastolicInput.tag = null
                        return
                    }
                    // The job runs in lifecycleScope, so it is cancelled when the fragment is
                    // destroyed.
                    this@ReminderAddNewDialog.lifecycleScope
                        .launch { ReminderTitleFormatJob(s, this@ReminderAddNewDialog).run() }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.systolicInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // A set tag marks a change that should be skipped once
                    if (s == null || binding.systolicInput.tag != null) {
                        binding.systolicInput.tag = null
                        return
                    }
                    this@ReminderAddNewDialog.lifecycleScope
                        .launch(block = DescriptionLengthLimiter(s, this@ReminderAddNewDialog))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.secondCard.setOnClickListener {
            // isStartDate true makes the pick the start date. The end-date button sets false. Both
            // use the same tag, and a picker opens only once a reminder has loaded.
            viewModel.isStartDate = true
            viewModel.reminder.value?.let {
                DatePickerFragment.newInstance(it.getStartDate()).show(childFragmentManager, "DatePickerFragment")
            }
        }
        binding.inputCard.setOnClickListener {
            viewModel.isStartDate = false
            viewModel.reminder.value?.let {
                DatePickerFragment.newInstance(it.getEndDate()).show(childFragmentManager, "DatePickerFragment")
            }
        }

        // Removing a time changes the reminder, and the timesChanged observer then refreshes this
        // list.
        timesAdapter.onItemClick = { time -> viewModel.removeTime(time) }
        repeatTimesAdapter.onItemClick = { item ->
            viewModel.updateRepeatTime(item)
        }
        // Only the radio being checked acts, so the other radio being unchecked at the same moment
        // does not call setNeverEndDate a second time.
        binding.femaleRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setNeverEndDate(false)
        }
        binding.maleRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) viewModel.setNeverEndDate(true)
        }
        binding.contentLayout.setOnClickListener {
            TimePickerFragment().show(childFragmentManager, "TimePickerFragment")
        }
        // Launched on the main thread; saveReminder moves only the save itself to IO.
        binding.titleText.setOnClickListener { lifecycleScope.launch { saveReminder() } }
    }

    override fun observeViewModel() {
        viewModel.reminder.observe(this) { reminder ->
            binding.diastolicInput.setText(reminder!!.title)
            binding.systolicInput.setText(reminder.description)
            binding.thirdLabel.text = reminder.getStartDate().getDateFormat()
            binding.secondLabel.text = reminder.getEndDate().getDateFormat()
            // Setting isChecked also fires the radio listeners, which pass the same neverEndDate
            // back to the view model.
            binding.maleRadio.isChecked = reminder.neverEndDate
            binding.femaleRadio.isChecked = !reminder.neverEndDate
            timesAdapter.setTimes(reminder.times)
            repeatTimesAdapter.setRepeatTimes(reminder.getRepeatTimes())
        }

        viewModel.timesChanged.observe(this) { isChanged ->
            if (isChanged == true) {
                viewModel.reminder.value?.let {
                    it.times?.let { times -> timesAdapter.setTimes(times) }
                }
                // Setting the flag back to false means a later delivery of the same LiveData does
                // not refresh the list again.
                viewModel.timesChangedLiveData.value = false
            }
        }

        viewModel.dateChanged.observe(this) { isChanged ->
            if (isChanged == true) {
                viewModel.reminder.value?.let {
                    binding.thirdLabel.text = it.getStartDate().getDateFormat()
                    binding.secondLabel.text = it.getEndDate().getDateFormat()
                    binding.maleRadio.isChecked = it.neverEndDate
                    binding.femaleRadio.isChecked = !it.neverEndDate
                }
                viewModel.dateChangedLiveData.value = false
            }
        }
    }

    suspend fun saveReminder() {
        // Checks run in order, times first and then the title, and the first failure shows its
        // message and returns without saving.
        if (timesAdapter.itemCount <= 0) {
            lr0.e(R.string.at_least_one_time_frame, this)
            return
        }
        if (!viewModel.isTitleValid()) {
            lr0.e(R.string.str_str_title_not_valid, this)
            return
        }
        // A null result leaves the dialog open; any other result dismisses it.
        val it = withContext(Dispatchers.IO) { AddNewReminderCoroutine(viewModel)() }
        if (it != null) {
            val bottomSheetDialog = dialog
            if (bottomSheetDialog is BottomSheetDialog) {
                val behaviorFlag = bottomSheetDialog.behavior.state
            }
            dismiss()
        }
    }

    var listener: DismissListener? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is checked first, and the parent fragment only if the host is not a
        // DismissListener.
        if (context is DismissListener) {
            listener = context
        } else {
            try {
                // requireParentFragment throws when the dialog has no parent fragment, which the
                // catch below absorbs.
                val parent = requireParentFragment()
                if (parent is DismissListener) {
                    listener = parent
                }
            } catch (_: Exception) {
                // No parent fragment; the listener stays unset
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including a cancel, not only after a successful save.
        listener?.onDismissed()
    }

    interface DismissListener {
        fun onDismissed()
    }

    companion object Factory {
        const val DEFAULT_TYPE = 0

        /**
         * The type is stored under the same key that initAdapters reads into reminderStep.
         */
        fun create(type: Int): ReminderAddNewDialog {
            val fragment = ReminderAddNewDialog()
            val args =
                bundleOf("arg_type_reminder" to type)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onTimeSelected(time: Time) {
        // The second argument is a callback for the view model. When it is called, it shows
        // ReminderDuplicateNotifyJob in lifecycleScope.
        viewModel.addTime(time, {
            lifecycleScope.launch {
                ReminderDuplicateNotifyJob(this@ReminderAddNewDialog).run()
            }
        })
    }

    override fun onDateSelected(date: Date) {
        // The view model uses isStartDate, set by whichever date button opened the picker, to
        // decide which date this replaces.
        viewModel.updateDate(date)
    }
}
