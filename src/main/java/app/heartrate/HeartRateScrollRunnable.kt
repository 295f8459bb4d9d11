package app.heartrate

/**
 * Posted on the analysis screen's scroll view once layout has run. Action 2 scrolls to the pie
 * chart's watch-ad card, the only ad card then showing.
 */
class HeartRateScrollRunnable(
    private val fragment: HeartRateChartFragment,
    private val actionId: Int
) : Runnable {
    override fun run() {
        if (actionId == 2) {
            val binding = fragment.binding
            binding.scrollView.smoothScrollTo(0, binding.layoutAdsPie.root.top)
        }
    }
}
