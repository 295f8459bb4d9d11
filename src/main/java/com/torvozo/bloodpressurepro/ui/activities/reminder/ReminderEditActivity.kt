/*
 * Edits one reminder. The activity reads the reminder id from the launching intent and wires the
 * title and description fields, the date and time pickers, the repeat list and the end-date radios
 * to ReminderEditViewModel. It redraws the screen from the view model's reminder, timesChanged and
 * dateChanged LiveData. User actions flow into the view model, and its LiveData flows back to the
 * views and both adapters. initViews must run before initListener and observeViewModel, since both
 * touch the lateinit adapters.
 */
package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.vk_2
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderEditViewModel
import reminder.ui.RepeatTimeAdapter
import reminder.ui.TimeAdapter
import app.binding.EditReminderBinding
import app.binding.IncludeAdBinding
import extensions.hide
import extensions.showToast
import base.BaseBindingActivity
import app.reminder.ui.DatePickerFragment
import app.reminder.ui.TimePickerFragment
import reminder.Reminder
import reminder.ReminderType
import app.settings.AdSettings
import dialog.DeleteFileDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReminderEditActivity : BaseBindingActivity<EditReminderBinding>(), TimePickerFragment.TimePickerListener,
    DatePickerFragment.DatePickerListener, DeleteFileDialog.DeleteFileListener {

    /**
     * Obtained through viewModels(), so it is scoped to this activity and survives configuration
     * changes.
     */
    val viewModel: ReminderEditViewModel by viewModels()
    private lateinit var timesAdapter: TimeAdapter
    private lateinit var repeatTimesAdapter: RepeatTimeAdapter
    /**
     * Falls back to 0L when the intent carries no id. It is read back only by onDeleteConfirmed.
     */
    private var reminderId: Long = 0L
    lateinit var sharePref:AdSettings
    override fun inflateBinding() = EditReminderBinding.inflate(layoutInflater)
    override fun getAdLayout(): IncludeAdBinding {
        return binding.adLayout
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_heart_rate, true)
        reminderId = intent.getLongExtra("extra_reminder_id", 0L)

        timesAdapter = TimeAdapter()
        binding.timeList.adapter = timesAdapter

        repeatTimesAdapter = RepeatTimeAdapter()
        binding.repeatTimeList.adapter = repeatTimesAdapter
    }

    override fun initListener() {

        binding.removeButton.setOnClickListener {
            val fileDeleteDialog = DeleteFileDialog()

            fileDeleteDialog.show(this.supportFragmentManager, DeleteFileDialog::class.java.simpleName)
        }

        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                try {
                    // A non-null tag marks the next change as one to skip. The tag is cleared and
                    // the view model is not told, so each tagging suppresses exactly one callback.
                    if (charSequence == null || binding.titleInput.tag != null) {
                        binding.titleInput.tag = null
                        return
                    }
                    // launchWhenCreated holds the update until the lifecycle is at least CREATED.
                    lifecycleScope.launchWhenCreated {
                        viewModel.updateTitle(charSequence.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })


        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
            override fun afterTextChanged(editable: Editable?) {
            }

            override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                try {
                    // Uses the same one-shot tag guard as the title field.
                    if (charSequence == null || binding.descriptionInput.tag != null) {
                        binding.descriptionInput.tag = null
                        return
                    }
                    lifecycleScope.launchWhenCreated {
                        viewModel.updateDescription(charSequence.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })



        binding.startTimeButton.setOnClickListener {
            // The picker opens preset to the current start date, and only once a reminder has
            // loaded; isStartDate tells updateDate which date the pick is for.
            viewModel.isStartDate = true
            viewModel.reminder.value?.let {
                DatePickerFragment.newInstance(it.getStartDate())
                    .show(supportFragmentManager, DatePickerFragment::class.java.name)
            }
        }

        binding.endTimeButton.setOnClickListener {
            // isStartDate is set to false so that onDateSelected routes the pick to the end date.
            viewModel.isStartDate = false
            viewModel.reminder.value?.let {
                DatePickerFragment.newInstance(it.getEndDate())
                    .show(supportFragmentManager, DatePickerFragment::class.java.name)
            }
        }

        // A tapped time is removed in the view model, and the list refreshes only when
        // timesChanged reports it.
        timesAdapter.onItemClick = {
            viewModel.removeTime(it)
        }
        repeatTimesAdapter.onItemClick = {
            viewModel.updateRepeatTime(it)
        }


        binding.backButton.setOnClickListener { onBackPressed() }


        // Only a change to checked calls the view model, and unchecking is ignored. The observers
        // below set isChecked in code, which also fires these listeners when the state flips.
        binding.onRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setNeverEndDate(false)
            }
        }

        binding.neverRadio.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                viewModel.setNeverEndDate(true)
            }
        }

        binding.addTimeButton.setOnClickListener {

            // The chosen time comes back through onTimeSelected.
            TimePickerFragment().show(supportFragmentManager, TimePickerFragment::class.java.name)
        }

        binding.saveButton.setOnClickListener {

            // The save runs on lifecycleScope, so it is cancelled if the activity is destroyed
            // mid-save.
            lifecycleScope.launchWhenCreated {

                saveReminder()

            }
        }
    }

    override fun observeViewModel() {

        // timesChanged works as a one-shot flag. After refreshing the adapter, the observer writes
        // false back, and that false emission falls through the check. The next true triggers a
        // refresh again.
        viewModel.timesChanged.observe(this) { isChanged ->
            if (isChanged == true) {
                viewModel.reminder.value?.times?.let {
                    timesAdapter.setTimes(it)
                }

                viewModel.timesChangedLiveData.value = false

            }
        }

        // Refreshes only the date texts and radios, not the whole form, then resets the flag to
        // false the same way.
        viewModel.dateChanged.observe(this) { isChanged ->
            if (isChanged == true) {
                val reminder = viewModel.reminder.value
                if (reminder != null) {
                    binding.startTimeText.text = reminder.getStartDate().getDateFormat()
                    binding.endTimeText.text = reminder.getEndDate().getDateFormat()
                    binding.neverRadio.isChecked = reminder.neverEndDate
                    binding.onRadio.isChecked = !reminder.neverEndDate
                }

                viewModel.dateChangedLiveData.value = false

            }
        }

        // Each new reminder value redraws the whole form. The setText calls below fire the text
        // watchers, which pass the same text back to updateTitle and updateDescription because no
        // tag is set first.
        viewModel.reminder.observe(this, Observer<Reminder?> { reminder ->

            if (reminder != null) {
                Glide.with(this).load(vk_2.t(reminder)).into(binding.imageView)
                binding.nameText.text = reminder.name
                binding.titleInput.setText(reminder.title)
                binding.descriptionInput.setText(reminder.description)
                binding.startTimeText.text = reminder.getStartDate().getDateFormat()
                binding.endTimeText.text = reminder.getEndDate().getDateFormat()
                binding.neverRadio.isChecked = reminder.neverEndDate
                binding.onRadio.isChecked = !reminder.neverEndDate
                timesAdapter.setTimes(reminder.times)
                repeatTimesAdapter.setRepeatTimes(reminder.getRepeatTimes())
                // Each listed type replaces the name written above with a fixed label. For
                // example, a HEART_RATE reminder shows the heart rate string instead of
                // reminder.name.
                when (reminder.type) {
                    ReminderType.BLOOD_PRESSURE -> binding.nameText.text =
                        getString(R.string.str_str_blood_pressure)
                    ReminderType.HEART_RATE -> binding.nameText.text =
                        getString(R.string.str_str_heart_rate)
                    ReminderType.MEDICINE -> binding.nameText.text =
                        getString(R.string.str_str_medicine)
                    ReminderType.CUSTOM -> binding.nameText.text = getString(R.string.str_str_custom)
                }
            }
        })
    }

    /**
     * The reminder is looked up by reminderId on the IO dispatcher. Deletion and finish then
     * happen on the main thread, in that order.
     */
    override fun onDeleteConfirmed() {

        lifecycleScope.launch(Dispatchers.IO) {
            val reminder = viewModel.getReminder(reminderId)
            withContext(Dispatchers.Main) {
                viewModel.deleteReminder(reminder)
                finish()
            }
        }

    }


    override fun onTimeSelected(time: Time) {
        viewModel.addTime(time) {
            lifecycleScope.launchWhenCreated { }
        }
    }

    /**
     * Goes to the start or end date according to the isStartDate flag set by whichever date button
     * opened the picker.
     */
    override fun onDateSelected(date: Date) {
        viewModel.updateDate(date)
    }

    override fun onResume() {
        super.onResume()
        // sharePref must be assigned before the first onResume, or this read throws. The check
        // repeats on every resume, so the ad container is hidden as soon as isCacheExpired turns
        // true.
        if (sharePref.isCacheExpired()) {
            binding.adLayout.root.hide()
        }
    }


    /**
     * The checks run in order: at least one time in the adapter, then a valid title, then the save
     * on the IO dispatcher. For example, with two times, a valid title and a saved reminder whose
     * id is 7, the result is RESULT_OK with extra_reminder_id 7, and then the activity finishes.
     * If the save returns null, no result is set, but the activity still finishes.
     */
    private suspend fun saveReminder() {

        // Counts what the adapter currently shows, so a reminder whose times were all removed is
        // rejected here.
        if (timesAdapter.itemCount > 0) {

            if (viewModel.isTitleValid()) {
                val newReminder = withContext(Dispatchers.IO) { viewModel.saveUpdateReminder() }
                newReminder?.let {
                    runAction {
                        val intent = Intent()
                        intent.putExtra("extra_reminder_id", it.id)
                        setResult(RESULT_OK, intent)
                    }
                }
                runAction {
                    finish()
                }
            } else {

                // An invalid title leaves the activity open so the user can correct it.
                showToast(R.string.str_str_title_not_valid)
            }
        } else {

            // Inform the user that at least one time frame must be specified
            showToast(R.string.at_least_one_time_frame)
        }
    }

}
