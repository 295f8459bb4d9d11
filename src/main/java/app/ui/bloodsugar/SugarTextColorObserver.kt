/*
 * Applies each emitted color int as the text color of the detail screen's state button.
 */
package app.ui.bloodsugar

class SugarTextColorObserver(
    private val detailFragment: BloodSugarDetailFragment2
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        detailFragment.binding.btnState.setTextColor(color)
    }
}
