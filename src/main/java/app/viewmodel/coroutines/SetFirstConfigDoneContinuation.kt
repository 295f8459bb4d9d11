/*
 * Runs the app repository's sync and does nothing else.
 */
package app.viewmodel.coroutines

import com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel

// Source: com/torvozo/bloodpressurepro/ui/viewmodels/LaunchViewModel.kt
suspend fun LaunchViewModel.setFirstConfigDone() {
    appRepository.sync()
}
