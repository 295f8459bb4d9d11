/*
 * Lets a chart expose its data as RangeBarData to renderers.
 */
package sollaria

import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider

interface RangeBarDataProvider : BarLineScatterCandleBubbleDataProvider {
    val rangeBarData: RangeBarData
}
