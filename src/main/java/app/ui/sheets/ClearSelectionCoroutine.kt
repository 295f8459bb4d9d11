package app.ui.sheets

import app.binding.ReadingDetailBinding
import kotlinx.coroutines.CoroutineScope

// Coroutine block that clears the selected state of the drop-down icon.
fun BloodSugarInfoDialog.clearSelection(): suspend CoroutineScope.() -> Unit = {
    (binding as ReadingDetailBinding).iconImage.isSelected = false
}
