package app.ui.bloodsugar

import androidx.lifecycle.Observer
import app.bloodsugar3.WrapBloodSugarType
import app.ui.sheets.EditRangeDialog
import com.google.android.gms.internal.ads.lr0

/**
 * Observes changes to the selected blood sugar level and opens the edit range dialog.
 */
class LevelSelectedObserver(private val context: EditRangeBloodSugarFragment) : Observer<WrapBloodSugarType> {
    /**
     * Each emitted level is first stored as the selected level, then a new EditRangeDialog is
     * opened.
     */
    override fun onChanged(level: WrapBloodSugarType) {
        context.viewModel.range.value = level
        lr0.c(context, EditRangeDialog())
    }
}
