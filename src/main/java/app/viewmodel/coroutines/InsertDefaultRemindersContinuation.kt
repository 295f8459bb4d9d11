/*
 * Stores the given reminder samples only when the repository reports it is not authorized;
 * otherwise it does nothing.
 */
package app.viewmodel.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel
import reminder.Reminder

// Source: com/torvozo/bloodpressurepro/ui/viewmodels/LaunchViewModel.kt
suspend fun LaunchViewModel.insertListDefaultReminders(samples: List<Reminder>) {
    if (!appRepository.isAuthorized()) {
        appRepository.storeSamples(samples)
    }
}
