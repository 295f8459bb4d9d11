/*
 * Shows one reminder's image, title and description from ReminderDetailViewModel's live data, and
 * the stop button asks the view model to stop it. MeasureState events from EventBus also drive the
 * screen: a Placeholder replaces the title and an Idle closes it. Both event reactions wait until
 * the activity is at least started.
 */
package com.torvozo.bloodpressurepro.ui.activities.reminder

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.android.gms.internal.ads.vk_2
import com.torvozo.bloodpressurepro.ui.viewmodels.reminders.ReminderDetailViewModel
import app.ui.base.BaseActivity
import app.binding.ActivityReminderDetailNewBinding
import heartrate.MeasureState
import heartrate.Idle
import heartrate.Placeholder
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ReminderDetailActivity : BaseActivity<ActivityReminderDetailNewBinding>() {
    private val viewModel: ReminderDetailViewModel by viewModels()

    override fun createBinding() = ActivityReminderDetailNewBinding.inflate(layoutInflater)

    override fun isBackEnabled(): Boolean = true

    override fun setupClickListeners() {
        binding.btnStop.setOnClickListener {
            viewModel.stopReminder()
        }
    }

    override fun observeViewModel() {
        // The reminder may be null, and the text fields are then set to null, which clears them.
        viewModel.reminderLiveData.observe(this) { reminder ->
            Glide.with(this)
                .load(vk_2.t(reminder))
                .into(binding.ivRemind)
            binding.tvTitle.text = reminder?.title
            binding.tvDescription.text = reminder?.description
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MeasureState) {
        if (event is Placeholder) {
            // launchWhenStarted suspends while the activity is stopped, so an event that arrives
            // in the background changes the title or closes the screen only once it is visible
            // again.
            lifecycleScope.launchWhenStarted {
                binding.tvTitle.text = event.title
            }
        } else if (event is Idle) {
            lifecycleScope.launchWhenStarted {
                finish()
            }
        }
    }

    companion object {
        const val NO_VALUE = 0

        /**
         * Opens the screen for the ringing reminder; ReminderDetailViewModel reads the id back.
         */
        fun newInstance(context: Context, reminderId: Long): Intent {
            // The id is stored as a Long under this key, so anything reading it must use the same
            // key and a Long getter.
            return Intent(context, ReminderDetailActivity::class.java)
                .putExtra("extra_reminder_id", reminderId)
        }
    }
}
