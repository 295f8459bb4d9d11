package app.ui.bloodsugar

class SugarTextColorObserver(
    private val detailFragment: BloodSugarDetailFragment
) : (Int) -> Unit {
    override fun invoke(color: Int) {
        // color is a resolved color value, not a resource id.
        detailFragment.binding.tvStatus.setTextColor(color)
    }
}
