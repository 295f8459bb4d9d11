/*
 * Pushes a BloodSugarItemList into the list held by the fragment's valueFormatter, replacing its
 * items in place and redrawing them all, then shows advice text taken from the first header.
 */
package app.ui.bloodsugar

import app.bloodsugar3.BloodSugarItemList
import app.bloodsugar3.StringResHeader

class RecommendListHandler(
    private val fragment: BloodSugarDetailFragment2,
) : (BloodSugarItemList) -> Unit {
    override fun invoke(isRecommendList: BloodSugarItemList) {
        fragment.valueFormatter
            .apply {
                val listRecommend = isRecommendList.items
                items.run {
                    clear()
                    addAll(listRecommend)
                }
                notifyDataSetChanged()
                // Only the first StringResHeader sets tvDataAdvice; with no header in the list,
                // the previous advice text stays.
                for (item in isRecommendList.items) {
                    if (item is StringResHeader) {
                        fragment.binding.tvDataAdvice.text = fragment.requireContext()
                            .getString(item.resId)
                        break
                    }
                }
            }
    }
}
