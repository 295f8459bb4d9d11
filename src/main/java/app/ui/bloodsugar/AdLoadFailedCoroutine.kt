package app.ui.bloodsugar

import com.bloodpressuretracker.heartrate.healthly.R
import extensions.showToastText
import kotlinx.coroutines.CoroutineScope

// Tells the user that the ad could not be loaded.
fun adLoadFailedAction(fragment: BloodSugarDetailFragment): suspend CoroutineScope.() -> Unit = {
    val message = fragment.getString(R.string.str_str_cannot_load_ad)
    fragment.requireContext().showToastText(message)
}
