/*
 * Bar chart that installs RangeBarRenderer for the bars and ChartXAxisRenderer for the x axis. It
 * keeps bar-style touch highlighting and pads the x axis at both ends.
 */
package com.torvozo.bloodpressurepro.ui.custom.chart

import android.content.Context
import android.util.AttributeSet
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.highlight.BarHighlighter
import sollaria.ChartXAxisRenderer
import sollaria.RangeBarRenderer

class BarChartLine @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BarChart(context, attrs, 0) {
    override fun init() {
        super.init()

        // Set after super.init() so these renderers replace whatever it installed.
        mRenderer =
            RangeBarRenderer(this, mAnimator, mViewPortHandler)

        mXAxisRenderer =
            ChartXAxisRenderer(mViewPortHandler, mXAxis, mLeftAxisTransformer)

        setHighlighter(BarHighlighter(this))

        // Widens the axis by 0.5 past the extreme x values: data from 0 to 6 gets an axis from
        // -0.5 to 6.5.
        xAxis.spaceMin = 0.5f
        xAxis.spaceMax = 0.5f
    }
}
