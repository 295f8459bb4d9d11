/*
 * Shows the feedback dialog on the measuring screen's first-open check.
 */
package app.ui.stress

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TutorialCheck(
    private val fragment: Measure2Fragment
) {
    suspend fun check() {
        // The first-open flag is read on the IO dispatcher. The rest of `check` runs back on the
        // caller's context.
        val check = withContext(Dispatchers.IO) {
            fragment.heartRateViewModel.isFirstOpen()
        }
        if (check) {
            // `onFirstOpenApp` is called before the dialog is shown. Both run only when
            // `isFirstOpen` returns true.
            fragment.heartRateViewModel.onFirstOpenApp()
            fragment.showFeedbackDialog()
        }
    }
}
