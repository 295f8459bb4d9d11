/*
 * Configures MPAndroidChart charts: one routine builds a gray, filled line chart, the other a
 * range bar chart with labels on both axis sides. Both follow the same order: style the axes and
 * touch, attach a new data set, then scale the touch matrix around the chart center by xMax / 6
 * and scroll toward the last x value. The zoom goes straight into the viewport because the user's
 * scale gestures are turned off. No state is kept between calls; each call overwrites the chart's
 * settings and data.
 */
package extensions

import android.graphics.Color
import android.graphics.Matrix
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart
import sollaria.RangeBarData
import sollaria.RangeBarDataSet
import sollaria.RangeBarEntry
import sollaria.StringAxisFormatter

object ChartConfigurer {

  //LINE CHART
    fun setupLineChart(
        chart: LineChart,
        listData: List<Entry>,
        listBottomChart: Collection<String>,
        colors: List<Int>,
        maxValue: Float
    ){
        val listTopChart = ArrayList<String>()
        // modify line chart
        chart.setBackgroundColor(Color.WHITE)
        chart.description.apply {
            isEnabled = false
        }
        chart.setTouchEnabled(true)

        // Dragging stays on while all scaling is off, so the programmatic zoom below fixes the
        // visible width and the user can only pan through the entries.
        chart.setDragEnabled(true)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.legend.isEnabled = false
        chart.axisRight.setDrawAxisLine(false)
        chart.axisLeft.setDrawAxisLine(false)

        // Resets zoom and pan left by an earlier call, so the scale built from the current touch
        // matrix below starts from 1 each time.
        chart.fitScreen()
        val data = mutableListOf<Entry>()
        // Builds new entries from each input's x and y, so the data set does not hold the
        // listData objects.
        listData.forEachIndexed { index, data_ ->
            data.add(Entry(data_.x, data_.y))
        }



        if (listTopChart.isEmpty()) {
            chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
            chart.xAxis.valueFormatter = IndexAxisValueFormatter(listBottomChart)
            chart.xAxis.spaceMax = 0.2f
            chart.xAxis.spaceMin = 0.5f
        } else {
            chart.xAxis.position = XAxis.XAxisPosition.BOTH_SIDED
            val f = StringAxisFormatter()
            f.setLabels(listBottomChart, listTopChart)
            chart.xAxis.valueFormatter = f

        }


            chart.xAxis.setDrawAxisLine(false)
            // Granularity 1 keeps the axis from labelling fractional x positions, so each label
            // lines up with one whole index.
            chart.xAxis.granularity = 1f
            chart.xAxis.isGranularityEnabled = true
            // The label count is clamped to 2..25: 40 labels give 25, and 0 or 1 labels give 2.
            // With force set to false, the axis may place fewer labels.
            var countChart = listBottomChart.size
            if (countChart > 25) {
                countChart = 25
            }
            if (countChart < 2) {
                countChart = 2
            }
            chart.xAxis.setLabelCount(countChart, false)
            chart.xAxis.setDrawGridLines(false)


            val leftAxis = chart.axisLeft
            // Passes the axis's own current count back with force set to true, so labels are
            // spread evenly from minimum to maximum instead of at rounded steps.
            leftAxis.setLabelCount(leftAxis.labelCount, true)
            // The range uses the old maximum; it is computed again below once the maximum is set.
            leftAxis.axisMinimum = 0f
            // Must follow the minimum, or the range would keep the old minimum.
            leftAxis.axisMaximum = maxValue
            chart.axisRight.isEnabled = false
            chart.description.isEnabled = false
            chart.legend.isEnabled = false
            chart.setScaleYEnabled(false)
            chart.setScaleXEnabled(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.notifyDataSetChanged()
            chart.animateX(1000)






            val set = LineDataSet(data, "")
            // a single gray line color
            if (set.colors == null) set.colors = ArrayList()
            set.colors.clear()
            set.colors.add(Color.GRAY)
            // The line and fill stay gray, while the point circles take the caller's colors.
            set.circleColors = colors
            set.lineWidth = 2f
            set.circleRadius = 7f
            set.setDrawCircleHole(true)
            set.setDrawFilled(true)
            set.fillColor = Color.GRAY
            set.setDrawCircles(true)
            // With an empty suffix, a value of 120.7 shows as "120 ": truncated, not rounded, and
            // with a trailing space.
            set.valueFormatter = SuffixValueFormatter("")
            set.highLightColor = chart.context.getColorCompat(R.color.primary5)

            // create a data object with the datasets
            val dataSets = ArrayList<ILineDataSet>()
            dataSets.add(set)

            val lineData = LineData(dataSets)
            for (dataSet in dataSets) {
                dataSet.setValueTextSize(12f)
            }
            chart.data = lineData

            // Scale factor for the x axis: xMax 29 gives about 4.83, so the 0..29 range zooms in
            // until about six x units span the view.
            val radio: Float = lineData.xMax / 6f
            val c = chart.centerOffsets
            val sMatrixTouch: Matrix = Matrix()
            val mViewPortHandler: ViewPortHandler = chart.viewPortHandler
            val x: Float = c.x
            val y = -c.y

            // zoom the x axis so that about six entries fit in the view
            sMatrixTouch.reset()
            // Starts from a copy of the viewport's current touch matrix, so the scale is applied
            // on top of the state that fitScreen left.
            sMatrixTouch.set(mViewPortHandler.matrixTouch)
            sMatrixTouch.postScale(radio, 1f, x, y)
            // Applies the matrix to the viewport without invalidating; the scroll on the next line
            // follows it.
            mViewPortHandler.refresh(sMatrixTouch, chart, false)
        // Moves the left edge to xMax - 1, so the newest entries are shown instead of the first
        // ones.
        chart.moveViewToX(lineData.xMax - 1)

    }



//RANGE BAR CHART
    fun setupRangeBarChart(
        chart: RangeBarChart,
        maxValue: Int,
        listData: java.util.ArrayList<RangeBarEntry>,
        listTopChart: java.util.ArrayList<String>,
        listBottomChart: java.util.ArrayList<String>,
        colors: java.util.ArrayList<Int>
    ){
        chart.xAxis.apply {
            // Labels go on both sides; StringAxisFormatter receives the bottom labels first and
            // the top labels second.
            position = XAxis.XAxisPosition.BOTH_SIDED
            val f = StringAxisFormatter()
            f.setLabels(listBottomChart, listTopChart)
            this.valueFormatter = f
            // Same 2..25 clamp as the line chart: 7 labels stay 7, and 30 become 25.
            var countChart = listBottomChart.size
            if (countChart > 25) {
                countChart = 25
            }
            if (countChart < 2) {
                countChart = 2
            }
            setLabelCount(countChart, false)
            granularity = 1f
            isGranularityEnabled = true
            setDrawGridLines(false)
        }


        val leftAxis = chart.axisLeft
        leftAxis.setLabelCount(leftAxis.labelCount, true)
        // Computed from the old maximum; it is computed again once the maximum is set below.
        leftAxis.axisMinimum = 0f

        // Leaves twenty percent headroom above the largest value: maxValue 150 puts the axis top
        // at 180.
        leftAxis.axisMaximum = maxValue * 1.2f



        chart.axisRight.isEnabled = false

        chart.apply {

            setDrawGridBackground(false)
            setBackgroundColor(Color.TRANSPARENT)
            description.isEnabled = false
            setTouchEnabled(true)

            // The same reset as in the line chart, so the xMax / 6 zoom below starts from scale 1.
            fitScreen()
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            legend.isEnabled = false
        }
        val set = RangeBarDataSet(listData).apply {

            this.setDrawEdges(false)

            // Bar space grows with the label count up to six: 3 labels give about 0.3, and 6 or
            // more give 0.6. The next line keeps it within 0..1.
            var barSpace: Float = (if (listBottomChart.size <= 6) (listBottomChart.size * .1F) else 6F / 10).toFloat()
            if (barSpace < 0) barSpace = 0F else if (barSpace > 1) barSpace = 1F
            this.barSpace = barSpace
            this.highlightIndices = colors

            // The color is resolved from the application context rather than from the chart's
            // context, unlike in the line chart.
            highLightColor = App.getContext().getColorCompat(R.color.primary5)

            // Values are hidden, so the text size and IntValueFormatter take effect only if value
            // drawing is turned back on.
            setDrawValues(false)
            setValueTextSize(12f)
            valueFormatter = IntValueFormatter()
        }
        chart.data = RangeBarData(set)
        // Lets the chart recompute its axes and offsets from the new data before centerOffsets is
        // read for the zoom.
        chart.notifyDataSetChanged()
        // Same zoom as the line chart: xMax 11 scales by about 1.83, leaving about six x units
        // across the view, then scrolls to the end.
        val radio: Float = chart.data.xMax / 6f
        val c = chart.centerOffsets
        val sMatrixTouch: Matrix = Matrix()
        val mViewPortHandler: ViewPortHandler = chart.viewPortHandler
        val x: Float = c.x
        val y = -c.y

        // zoom the x axis so that about six entries fit in the view
        sMatrixTouch.reset()
        sMatrixTouch.set(mViewPortHandler.matrixTouch)
        sMatrixTouch.postScale(radio, 1f, x, y)
        mViewPortHandler.refresh(sMatrixTouch, chart, false)
        chart.moveViewToX(chart.data.xMax - 1)
    }


}

// The line-chart setup as an extension, under the parameter names the tracker pages pass.
fun LineChart.setupLineChart(dataEntries: List<Entry>, xAxisLabels: Collection<String>, colors: List<Int>, chartMaxY: Float) =
    ChartConfigurer.setupLineChart(this, dataEntries, xAxisLabels, colors, chartMaxY)
