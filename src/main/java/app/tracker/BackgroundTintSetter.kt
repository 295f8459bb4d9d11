/*
 * Tints the sugar fragment's valueRun view with one ARGB color given as an int.
 */
package app.tracker

import android.content.res.ColorStateList

class BackgroundTintSetter(private val fragment: TrackerHomeSugarFragment) : (Int) -> Unit {
	override fun invoke(it: Int) {
		fragment.binding.valueRun.backgroundTintList = ColorStateList.valueOf(it)
	}
}
