package results

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import app.reminders.UpdateEditReminderCoroutine
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import kotlinx.coroutines.launch

/**
 * Result of the reminder editor opened from [AlarmActivity]: a saved reminder comes back under
 * "extra_reminder_id" and is reloaded into the list.
 */
class ReminderAddResultCallback(private val activity: AlarmActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A result that is not OK, or carries no data, changes nothing.
        val data = if (result.resultCode == Activity.RESULT_OK) result.data else null
        if (data != null) {
            // A missing extra gives -1, which the coroutine ignores.
            val reminderId = data.getLongExtra("extra_reminder_id", -1L)
            val model = activity.viewModel
            model.viewModelScope.launch { UpdateEditReminderCoroutine(reminderId, model).run() }
        }
    }
}
