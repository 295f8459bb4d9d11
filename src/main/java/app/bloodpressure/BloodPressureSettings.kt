package app.bloodpressure

/**
 * Label getters turn the stored indices into display text.
 */
interface BloodPressureSettings {
    fun getUnitIndex(): Int
    fun setUnitIndex(index: Int)
    fun getMode(): Int
    fun setMode(mode: Int)
    fun getSortOrder(): Int
    fun setSortOrder(order: Int)
    fun isPulseEnabled(): Boolean
    fun setShowPulse(show: Boolean)
    fun getPositionIndex(): Int
    fun setPositionIndex(index: Int)
    fun getArmIndex(): Int
    fun setArmIndex(index: Int)
    fun getOptionLabel(index: Int): String
    fun getPositionLabel(index: Int): String
    fun getArmLabel(index: Int): String
    fun getTagLabel(index: Int): String

    /** The history sort field, as setUnitIndex stores it. */
    fun setSortType(type: Int) = setUnitIndex(type)

    /** The history sort direction, as setShowPulse stores it. */
    fun setAscending(ascending: Boolean) = setShowPulse(ascending)
}
