/*
 * Runs the screen for creating a reminder. initViews creates two list adapters, initListeners
 * wires the inputs and buttons, and observeViewModel copies the view model's reminder into the
 * views. The picker callbacks forward the chosen time or date to the view model. The view model
 * then raises timesChanged or dateChanged, and the observers here refresh the views and reset
 * those flags to false. Saving checks the input first, then stores the reminder on the IO
 * dispatcher, returns its id as the activity result and finishes.
 */
package com.torvozo.bloodpressurepro.ui.activities.reminder

import reminder.ui.RepeatTimeAdapter
import reminder.ui.TimeAdapter
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.viewModels
import app.billing.ActivityClickListener
import app.billing.ExportClickListener
import app.billing.ShareClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.vk_2
import com.torvozo.bloodpressurepro.model.reminders.Date
import com.torvozo.bloodpressurepro.model.reminders.Time
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderAddNewViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.binding.EditReminderBinding
import extensions.hide
import extensions.showToast
import javax.inject.Inject
import kotlin.coroutines.Continuation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import base.BaseBindingActivity
import listeners.DescriptionFormatter
import listeners.FirstToggleListener
import listeners.ReminderActionClickListener
import listeners.SecondToggleListener
import listeners.TitleFormatter
import app.reminder.ui.DatePickerFragment
import app.reminder.ui.TimePickerFragment
import app.reminders.AddNewReminderCoroutine
import app.settings.AdSettings
import shared.ViewClickListener

/**
 * Implements both picker listener interfaces, so the time and date picker fragments can report
 * their selection straight to this activity.
 */
@AndroidEntryPoint
class ReminderAddNewActivity : BaseBindingActivity<EditReminderBinding>(),
    TimePickerFragment.TimePickerListener,
    DatePickerFragment.DatePickerListener {
    /**
     * The viewModels delegate scopes the view model to this activity, so its state outlives
     * configuration changes.
     */
    val viewModel by viewModels<ReminderAddNewViewModel>()

    /**
     * Both adapters are lateinit and only assigned in initViews. That must run before
     * initListeners or observeViewModel reads them, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var timesAdapter: TimeAdapter
    lateinit var repeatTimesAdapter: RepeatTimeAdapter

    /**
     * Injected by Hilt and read only in onResume.
     */
    @Inject
    lateinit var sharePref: AdSettings

    override fun getAdLayout() = binding.adLayout

    override fun inflateBinding() = EditReminderBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_heart_rate, true)
        // Hidden on this screen, and nothing in this class shows it again.
        binding.removeButton.hide()

        timesAdapter = TimeAdapter()
        binding.timeList.adapter = timesAdapter

        repeatTimesAdapter = RepeatTimeAdapter()
        binding.repeatTimeList.adapter = repeatTimesAdapter
    }

    override fun initListeners() {
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    // A non-null tag marks a change made in code: clear it and skip this one
                    if (s == null || binding.titleInput.tag != null) {
                        binding.titleInput.tag = null
                        return
                    }

                    // The formatter runs in lifecycleScope, so a pending format is cancelled if
                    // the activity is destroyed.
                    this@ReminderAddNewActivity.lifecycleScope
                        .launch { TitleFormatter(s, this@ReminderAddNewActivity).format() }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.descriptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                try {
                    // Same tag rule as the title watcher: a non-null tag is cleared and that one
                    // change is skipped.
                    if (s == null || binding.descriptionInput.tag != null) {
                        binding.descriptionInput.tag = null
                        return
                    }

                    this@ReminderAddNewActivity.lifecycleScope.launch {
                        DescriptionFormatter(s, this@ReminderAddNewActivity).format()
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }

            override fun afterTextChanged(p0: Editable?) {}

        })

        binding.startTimeButton.setOnClickListener(ReminderActionClickListener(this, 0))
        binding.endTimeButton.setOnClickListener(ViewClickListener(this, 2))

        // Tapping a time removes it through the view model. The list itself is refreshed by the
        // timesChanged observer, not here.
        timesAdapter.onItemClick = {
            viewModel.removeTime(it)
        }

        repeatTimesAdapter.onItemClick = {
            viewModel.updateRepeatTime(it)
        }

        binding.backButton.setOnClickListener(ActivityClickListener(this, 1))
        binding.onRadio.setOnCheckedChangeListener(FirstToggleListener(this))
        binding.neverRadio.setOnCheckedChangeListener(SecondToggleListener(this))
        binding.addTimeButton.setOnClickListener(ExportClickListener(this, 1))
        binding.saveButton.setOnClickListener(ShareClickListener(this, 1))
    }

    override fun observeViewModel() {
        viewModel.reminder.observe(this) { reminder ->
            Glide.with(this)
                .load(vk_2.t(reminder))
                .into(binding.imageView)

            // setText on the two inputs fires the TextWatchers above. No tag is set on this path,
            // so the formatters run for these loaded values too.
            binding.nameText.text = reminder!!.name
            binding.titleInput.setText(reminder.title)
            binding.descriptionInput.setText(reminder.description)
            binding.startTimeText.text = reminder.getStartDate().getDateFormat()
            binding.endTimeText.text = reminder.getEndDate().getDateFormat()

            // The two radios are set as a pair. If neverEndDate is true, neverRadio is checked and
            // onRadio is unchecked; if it is false, the reverse.
            binding.neverRadio.isChecked = reminder.neverEndDate
            binding.onRadio.isChecked = !reminder.neverEndDate

            timesAdapter.setTimes(reminder.times)
            repeatTimesAdapter.setRepeatTimes(reminder.getRepeatTimes())
        }

        // Acts only when the flag is true. LiveData sends its last value to an observer again
        // after it re-subscribes, for example after a rotation, so a flag left true would redo
        // this refresh.
        viewModel.timesChanged.observe(this) { hasChanged ->
            if (hasChanged != true) return@observe

            viewModel.reminder.value?.let { reminder ->
                reminder.times?.let { times ->
                    timesAdapter.setTimes(times)
                }
            }

            // Writing false through timesChangedLiveData calls this observer once more, and the
            // check above returns early.
            viewModel.timesChangedLiveData.value = false
        }

        viewModel.dateChanged.observe(this) { changed ->
            if (changed != true) return@observe

            // Refreshes only the date texts and radios. Times and repeat items keep whatever the
            // adapters already show.
            viewModel.reminder.value?.let { reminder ->
                binding.startTimeText.text = reminder.getStartDate().getDateFormat()
                binding.endTimeText.text = reminder.getEndDate().getDateFormat()

                binding.neverRadio.isChecked = reminder.neverEndDate
                binding.onRadio.isChecked = !reminder.neverEndDate
            }


            viewModel.dateChangedLiveData.value = false
        }
    }

    override fun onTimeSelected(time: Time) {
        // The lambda is a callback for addTime. When called, it shows DuplicateReminderToast from
        // the lifecycle scope.
        viewModel.addTime(time) {
            lifecycleScope.launch { DuplicateReminderToast(this@ReminderAddNewActivity).show() }
        }
    }

    override fun onDateSelected(date: Date) {
        viewModel.updateDate(date)
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so the ad layout can be hidden when the user returns to the
        // screen.
        if (sharePref.isCacheExpired()) {
            binding.adLayout.root.hide()
        }
    }

    suspend fun saveReminder() {
        // The checks run in order, and only the first failure is reported. With no times and a bad
        // title, the user sees only the time-frame toast.
        if (timesAdapter.itemCount <= 0) {
            showToast(R.string.at_least_one_time_frame)
            return
        }

        if (!viewModel.isTitleValid()) {
            showToast(R.string.str_str_title_not_valid)
            return
        }

        // withContext moves the store onto the IO dispatcher and then resumes in the caller's
        // context with the returned value.
        val value = withContext(Dispatchers.IO) { AddNewReminderCoroutine(viewModel)() }

        // When value is null, no result is set. The activity still finishes, so the caller
        // receives the default RESULT_CANCELED.
        value?.let {
            val result = Intent().apply {
                putExtra("extra_reminder_id", it.reminderId)
            }
            setResult(RESULT_OK, result)
        }

        runAction {
            finish()
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The save button's step, run in the activity's lifecycle scope: saveReminder.
     */
    class SaveReminderAction(
        private val activity: ReminderAddNewActivity,
        completion: Continuation<Unit>?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * The scope argument is not used. The save runs in whichever coroutine calls invoke, and
         * saveReminder's own withContext switch is what moves the store onto IO.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            activity.saveReminder()
        }
    }
}
