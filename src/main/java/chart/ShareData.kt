/*
 * Groups chart entries with their names, labels and exportItems; codes simply returns exportItems.
 */
package chart

import com.github.mikephil.charting.data.Entry

class ShareData (val items: ArrayList<Entry>,
                 val names: Collection<String>,val labels: Collection<String>,
                 val exportItems: ArrayList<Int>,
) {
    /** The colour of each entry. */
    val codes get() = exportItems
}
