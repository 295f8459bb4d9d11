/*
 * Clears the selected state of the placeholder view, if any.
 */
package app.ui.bloodsugar

import androidx.viewbinding.ViewBinding

internal suspend fun AbstractBloodSugarFragment<ViewBinding>.adapterDeselectCoroutine() {
    getPlaceholderView()?.isSelected = false
}
