/*
 * Derives column width from the screen width and keeps its flag in AdSettings.
 */
package app.bloodpressure

import android.content.res.Resources
import app.settings.AdSettings

class ScreenLayoutSourceImpl(private val settingsStore: AdSettings) : ScreenLayoutSource {

    override fun getColumnWidth(columnCount: Int): Float {
        // A width of 1080 pixels over 3 columns gives 360f, and a count of 0 gives Infinity.
        return Resources.getSystem().displayMetrics.widthPixels.toFloat() / columnCount
    }

    override fun hasData(): Boolean = settingsStore.isCacheEnabled()

    override fun resetData() {
        settingsStore.clearPriceTier()
    }
}
