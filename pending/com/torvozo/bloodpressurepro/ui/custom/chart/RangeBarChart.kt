package com.torvozo.bloodpressurepro.ui.custom.chart

import android.content.Context
import android.util.AttributeSet
import c6.b_2
import sollaria.ChartXAxisRenderer
import sollaria.RangeBarChartRenderer
import sollaria.RangeBarData
import sollaria.RangeBarDataProvider

class RangeBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
) : b_2<RangeBarData>(context, attrs, 0),
    RangeBarDataProvider {
    override fun getRangeBarData(): RangeBarData {
        // Throws if the held data is null or not RangeBarData.
        return b as RangeBarData
    }

    override fun j() {
        // Renderers are swapped after super.j() so these replace the defaults it sets.
        super.j()
        q = RangeBarChartRenderer(this, animator, viewPortHandler)
        c0 = ChartXAxisRenderer(s, i, a0)
        xAxis.w = 0.5f
        xAxis.x = 0.5f
    }
}
