package com.torvozo.bloodpressurepro.ui.custom.chart

import android.content.Context
import android.util.AttributeSet
import c6.a_2
import sollaria.ChartXAxisRenderer
import sollaria.RangeBarRenderer

class BarChartLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : a_2(context, attrs, 0) {
    override fun j() {
        super.j()

        // Set after super.j() so these renderers replace whatever it installed.
        q =
            RangeBarRenderer(this, t, s)

        c0 =
            ChartXAxisRenderer(s, i, a0)

        setHighlighter(g6.a_2(this))

        xAxis.w = 0.5f
        xAxis.x = 0.5f
    }
}
