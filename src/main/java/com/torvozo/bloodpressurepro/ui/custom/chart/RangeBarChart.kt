/*
 * Chart over RangeBarData that draws with RangeBarChartRenderer and ChartXAxisRenderer. It passes
 * itself to that renderer as the RangeBarDataProvider, and it pads the x axis by 0.5 at each end.
 */
package com.torvozo.bloodpressurepro.ui.custom.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarLineChartBase
import sollaria.ChartXAxisRenderer
import sollaria.RangeBarChartRenderer
import sollaria.RangeBarData
import sollaria.RangeBarDataProvider

class RangeBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : BarLineChartBase<RangeBarData>(context, attrs, 0),
    RangeBarDataProvider {
    /**
     * Casts the chart data on every read, so it throws if no data is set or if data of another
     * type was set.
     */
    override val rangeBarData: RangeBarData
        get() = mData as RangeBarData

    override fun init() {
        // Renderers are swapped after super.init() so these replace the defaults it sets.
        super.init()
        mRenderer = RangeBarChartRenderer(this, animator, viewPortHandler)
        mXAxisRenderer = ChartXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f
    }
}
