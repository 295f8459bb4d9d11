/*
 * Links an inclusive min-to-max span to a stress state.
 */
package chart

data class StressRange(
    val min: Int,
    val max: Int,
    val stressState: StressState
)  {
    /**
     * Built on first access: min 0 and max 25 give 0..25, inclusive of both ends.
     */
    val range by lazy { IntRange(min, max) }

    val state get() = stressState
}
