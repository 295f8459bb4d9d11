/*
 * Holds resource ids for one stress state; stateDescStrId is a function, evaluated each time it is
 * called.
 */
package chart

data class StressState(
    val id: Int,
    val stateStrID: Int,
    val color: Int,
    val colorBackground: Int,
    val stateLabelStrID: Int,
    val stateDescStrId: () -> Int,
    val stateBgId: Int
) {
    val stateStrId get() = stateStrID
    val colorRes get() = color
}
