/*
 * Maps BloodPressureSettings onto AdSettings: every getter and setter forwards to one AdSettings
 * method, and labels come from string resources or DateRangeProvider and BloodPressureData. A
 * getter and its setter call differently named methods, so a value round-trips only while both
 * touch the same stored key. The key notes on setSortOrder and setArmIndex record two such pairs,
 * and renaming either side of any pair breaks that link.
 */
package app.bloodpressure

import android.content.Context
import app.settings.AdSettings
import app.ui3.BloodPressureData
import app.ui3.DateRangeProvider
import com.bloodpressuretracker.heartrate.healthly.R

class BloodPressureSettingsImpl(
    private val context: Context,
    private val settingsStore: AdSettings
): BloodPressureSettings {

    override fun getUnitIndex(): Int = settingsStore.getAppVersion()

    override fun setUnitIndex(index: Int) {
        settingsStore.setFontScale(index)
    }

    override fun getMode(): Int = settingsStore.getMinIntervalMs()

    override fun setMode(mode: Int) {
        settingsStore.setPremiumTier(mode)
    }

    override fun getSortOrder(): Int = settingsStore.getLaunchCount()

    override fun setSortOrder(order: Int) {
        settingsStore.setTheme(order) // "hand_filter", the key getLaunchCount reads
    }

    override fun isPulseEnabled(): Boolean = settingsStore.isPersonalizedAds()

    override fun setShowPulse(show: Boolean) {
        settingsStore.setSoundEnabled(show)
    }

    override fun getPositionIndex(): Int = settingsStore.getErrorCount()

    override fun setPositionIndex(index: Int) {
        settingsStore.setUserAge(index)
    }

    override fun getArmIndex(): Int = settingsStore.getFrequencyCap()

    override fun setArmIndex(index: Int) {
        settingsStore.setLaunchCount(index) // "time_filter", the key getFrequencyCap reads
    }

    /**
     * Indices 1 and 2 choose the two DateRangeProvider labels; 0, negatives and anything above 2
     * give the none string.
     */
    override fun getOptionLabel(index: Int): String = when (index) {
        1 -> DateRangeProvider.getRangeLabel(true)
        2 -> DateRangeProvider.getRangeLabel(false)
        else -> context.getString(R.string.str_str_none)
    }

    /**
     * Only 1 to 3 map to a position; every other index, 0 included, reads as not selected.
     */
    override fun getPositionLabel(index: Int): String = when (index) {
        1 -> context.getString(R.string.str_str_standing)
        2 -> context.getString(R.string.str_str_sitting)
        3 -> context.getString(R.string.str_str_supine)
        else -> context.getString(R.string.str_str_not_selected)
    }

    override fun getArmLabel(index: Int): String = when (index) {
        1 -> context.getString(R.string.str_str_left)
        2 -> context.getString(R.string.str_str_right)
        else -> context.getString(R.string.str_str_not_selected)
    }

    override fun getTagLabel(index: Int): String {
        try {
            // An index outside the list, such as -1, or an entry that is not a String throws, and
            // the catch returns the none string instead.
            return BloodPressureData.getMealTimeLabels(context)[index] as String
        } catch (e: Exception) {
            return context.getString(R.string.str_str_none)
        }
    }
}
