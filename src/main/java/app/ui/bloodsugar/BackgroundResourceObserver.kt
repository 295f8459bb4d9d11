package app.ui.bloodsugar

import androidx.lifecycle.Observer

/**
 * Observes changes to the background resource and updates the UI background.
 */
class BackgroundResourceObserver(private val context: BloodSugarDetailFragment2) : Observer<Int> {
    /**
     * The observed value is a drawable resource id, applied as the level badge background.
     */
    override fun onChanged(backgroundResource: Int) {
        context.binding.btnState.setBackgroundResource(backgroundResource)
    }
}
