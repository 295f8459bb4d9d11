package app.ui.listeners

/**
 * A target whose click only flips its own state; ActionClickListener's id 0 calls it.
 */
interface ToggleDelegate {
    fun toggle()
}
