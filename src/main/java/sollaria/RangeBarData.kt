/*
 * Chart data holding RangeBarDataSet objects; the empty constructor starts with no sets.
 */
package sollaria

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData

class RangeBarData : BarLineScatterCandleBubbleData<RangeBarDataSet> {
    constructor() : this(emptyList())
    constructor(dataSets: List<RangeBarDataSet>) : super(dataSets)
    constructor(dataSet: RangeBarDataSet) : super(listOf(dataSet))
}
