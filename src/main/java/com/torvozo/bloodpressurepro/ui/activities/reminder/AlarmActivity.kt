/*
 * Shows the saved reminders in a list and lets the user open, toggle, add and delete them, running
 * each change as a background coroutine against RemindViewModel. setupActivity has to run before
 * setupListeners, because the listeners attach to the adapter that setupActivity creates and use
 * the result launchers it registers. Lists and single reminders come back through the view model's
 * LiveData into the adapter's own backing list. The empty-state layout is shown only when that
 * list is empty. The id of a tapped reminder is kept in reminderId, saved across recreation, and
 * used in onResume to open the editor.
 */
package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.gms.internal.ads.lr0
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.show
import base.BaseBindingActivity
import listeners.DialogClickListener
import reminder.ui.ReminderAdapter
import app.alarms.CallbackDispatcher
import results.ReminderAddResultCallback
import app.binding.RotatingListBinding
import app.binding.ShimmerLayoutBinding
import app.reminder.ui.CreateReminderDialog
import app.reminders.EnableOrDisableReminderCoroutine
import app.reminders.NewScheduleEventCoroutine
import app.reminders.GetRemindersCoroutine
import app.settings.AdSettings
import reminder.ReminderType
import events.DeleteReminderEvent
import events.ReminderEvent
import analytics.Analytics
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.RemindViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AlarmActivity : BaseBindingActivity<RotatingListBinding>(), CreateReminderDialog.TypeSelectionListener {
    private lateinit var reminderAdapter: ReminderAdapter
    val viewModel by viewModels<RemindViewModel>()
    lateinit var editReminderResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var addNewReminderResultLauncher: ActivityResultLauncher<Intent>
    /**
     * A value of -1 means no reminder is waiting to be edited; onResume checks for -1L and sets it
     * back to -1 after launching the editor.
     */
    var reminderId: Long = -1
    @Inject
    lateinit var sharePref: AdSettings

    override fun inflateBinding(): RotatingListBinding = RotatingListBinding.inflate(layoutInflater)

    override fun getLayoutAd(): ShimmerLayoutBinding = binding.includedPanel

    override fun shouldShowBanner(): Boolean {
        return true
    }

    override fun setupActivity(savedInstanceState: Bundle?) {
        setStatusBarColor(R.color.color_heart_rate, true)
        Analytics.logEvent(this, "ReminerMain")
        // Restores the pending id written by onSaveInstanceState; a fresh start, with no saved
        // bundle, gets -1.
        reminderId = savedInstanceState?.getLong("reminder_id_key") ?: -1

        // Both launchers are registered during setup because androidx requires
        // registerForActivityResult to be called before the activity reaches the started state.
        editReminderResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ReminderAddResultCallback(this))
        addNewReminderResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this))

        reminderAdapter = ReminderAdapter()
        binding.itemList.adapter = reminderAdapter
    }

    override fun setupListeners() {
        // The tapped id is stored before launching, so onResume can still open this reminder's
        // editor when the screen comes back.
        reminderAdapter.onItemClick = {
            reminderId = it.reminderId
            launchIfEnable(ReminderEditLauncher(this, it))
        }

        reminderAdapter.onToggleClick = { reminder ->
            viewModel.viewModelScope.launch(Dispatchers.IO) { EnableOrDisableReminderCoroutine(reminder, viewModel)() }
        }

        binding.refreshButton.setOnClickListener(DialogClickListener(this, 0))

        binding.rotatingIcon.setDebouncedClickListener {
            finish()
        }
    }

    override fun observeViewModel() {
        // Replaces the whole backing list and redraws every row. For example, an empty result
        // leaves the adapter with zero items and shows the empty-state layout.
        viewModel.remindersView.observe(this) { reminders ->
            val size = reminders.size
            (if (size > 0) binding.emptyStateLayout.hide() else binding.emptyStateLayout.show()).also {
                reminderAdapter.reminders.clear()
                reminderAdapter.reminders.addAll(reminders)
                reminderAdapter.notifyDataSetChanged()
            }

        }
        // Appends one newly saved reminder. saveStatus is set back to null afterwards so that
        // LiveData redelivering its last value, for example after rotation, does not add the same
        // reminder again.
        viewModel.saveStatusView.observe(this) {
            it?.let {
                val reminders = reminderAdapter.reminders
                reminders.add(it)
                reminderAdapter.notifyItemInserted(reminders.indexOf(it))
                (if (reminderAdapter.itemCount > 0) binding.emptyStateLayout.hide() else binding.emptyStateLayout.show()).also {
                    viewModel.saveStatus.value = null
                }
            }
        }
        viewModel.selectedReminderView.observe(this) {
            it?.let {
                val reminders = reminderAdapter.reminders
                // Matches by reminderId rather than by object equality. If no row has that id,
                // nothing is replaced, but selectedReminder is still cleared.
                val find = reminders.find { reminder -> reminder.reminderId == it.reminderId }
                find?.let { found ->
                    val indexOf = reminders.indexOf(found)
                    Log.d("find_index", "update: $indexOf")
                    reminders[indexOf] = it
                    reminderAdapter.notifyItemChanged(indexOf)
                }
                (if (reminderAdapter.itemCount > 0) binding.emptyStateLayout.hide() else binding.emptyStateLayout.show()).also {
                    viewModel.selectedReminder.value = null
                }
            }
        }
    }

    override fun onTypeSelected(type: ReminderType) {
        addNewReminderResultLauncher.launch(
            Intent(this@AlarmActivity, ReminderAddNewActivity::class.java).apply {
                putExtra("extra_reminder_type", type)
            }
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeleteReminder(event: DeleteReminderEvent) {
        // A deletion reloads the whole list in the background instead of removing a single row
        // from the adapter.
        viewModel.viewModelScope.launch(Dispatchers.IO) { GetRemindersCoroutine(viewModel)() }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ReminderEvent) {
        // The time carried by the event is handed to NewScheduleEventCoroutine, which runs on the
        // IO dispatcher.
        CoroutineScope(Dispatchers.IO).launch { NewScheduleEventCoroutine(event.time, viewModel).run() }
    }

    override fun onResume() {
        super.onResume()
        // A reminder was picked before leaving the screen; open its editor now
        reminderId.takeIf { it != -1L && !lr0.h }?.let {
            lifecycleScope.launch {
                // The reminder lookup runs off the main thread, and the editor is launched back on
                // the lifecycle scope's main thread.
                val reminder = withContext(Dispatchers.IO) {
                    viewModel.getReminder(reminderId)
                }
                // Cleared before launching, so a later resume does not open the same editor a
                // second time.
                reminderId = -1
                Intent(this@AlarmActivity, ReminderEditActivity::class.java).apply {
                    putExtra("extra_reminder_id", reminder.reminderId)
                }.let { intent ->
                    editReminderResultLauncher.launch(intent)
                }
            }
        }

        // Checked on every resume, so the ad container is hidden as soon as isCacheExpired
        // returns true.
        if (sharePref.isCacheExpired()) {
            binding.includedPanel.root.visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps a pending id across recreation, so the restored activity can still open that
        // reminder's editor in onResume.
        outState.putLong("reminder_id_key", reminderId)
    }

}
