package extensions

import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Matrix
import com.bloodpressuretracker.heartrate.healthly.R
import com.github.mikephil.charting.charts.LineChart
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.custom.chart.RangeBarChart
import sollaria.RangeBarData
import sollaria.RangeBarDataSet
import sollaria.StringAxisFormatter
import kotlin.math.abs

object ChartConfigurer {

  //LINE CHART
    fun setupLineChart(
        chart: LineChart,
        listData: List<e6.i_2>,
        listBottomChart: Collection<String>,
        colors: List<Int>,
        maxValue: Float
    ){
        val listTopChart = ArrayList<String>()
        // modify line chart
        chart.setBackgroundColor(Color.WHITE)
        chart.description.apply {
            a = false
        }
        chart.setTouchEnabled(true)

        chart.setDragEnabled(true)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setPinchZoom(false)
        chart.legend.a = false
        chart.axisRight.c()
        chart.axisLeft.c()

        chart.p()
        val data = mutableListOf<e6.i_2>()
        // Builds new entries from each input's b() and a(), so the data set does not hold the
        // listData objects.
        listData.forEachIndexed { index, data_ ->
            data.add(e6.i_2(data_.b(), data_.a()))
        }



        if (listTopChart.isEmpty()) {
            chart.xAxis.F = 2
            chart.xAxis.f = f6.c_2(listBottomChart)
            chart.xAxis.x = 0.2f
            chart.xAxis.w = 0.5f
        } else {
            chart.xAxis.F = 3
            val f = StringAxisFormatter()
            f.setLabels(listBottomChart, listTopChart)
            chart.xAxis.f = f

        }


            chart.xAxis.c()
            chart.xAxis.q = false
            chart.xAxis.o = 1f
            chart.xAxis.p = true
            // Label count is clamped to 2..25: 40 labels give 25, and 0 or 1 labels give 2.
            var countChart = listBottomChart.size
            if (countChart > 25) {
                countChart = 25
            }
            if (countChart < 2) {
                countChart = 2
            }
            chart.xAxis.n = countChart
            chart.xAxis.r = false


            val leftAxis = chart.axisLeft
            leftAxis.q = true
            leftAxis.y = true
            leftAxis.B = 0f
            // This range uses the old A; it is computed again below once A is set to maxValue.
            leftAxis.C = abs(leftAxis.A - 0f)
            leftAxis.z = true
            leftAxis.A = maxValue
            // Must follow the assignment of A, or the range would keep the old maximum.
            leftAxis.C = abs(maxValue - leftAxis.B)
            chart.axisRight.a = false
            chart.description.a = false
            chart.legend.a = false
            chart.setScaleYEnabled(false)
            chart.setScaleXEnabled(false)
            chart.setDoubleTapToZoomEnabled(false)
            chart.e()
            // Animates phaseX from 0 to 1 over 1000 ms.
            val animator = ObjectAnimator.ofFloat(chart.t, "phaseX", 0f, 1f)
            animator.interpolator = a6.b_2.a
            animator.duration = 1000
            animator.addUpdateListener(chart.t.a)
            animator.start()






            val set = e6.k_2(data)
            // a single gray line color
            if (set.a == null) set.a = ArrayList()
            // Clearing before adding leaves exactly one color, whatever was there before.
            set.a.clear()
            set.a.add(Color.GRAY)
            set.C = colors
            set.z = m6.g_2.c(2f)
            set.E = m6.g_2.c(7f)
            set.J = true
            set.A = true
            set.x = Color.GRAY
            set.I = true
            // The empty suffix formats 72.9 as "72 ", with a trailing space.
            set.v(SuffixValueFormatter(""))
            set.t = chart.context.getColorCompat(R.color.primary5)

            // create a data object with the datasets
            val dataSets = ArrayList<i6.d_2>()
            dataSets.add(set)

            val lineData = e6.j_2(dataSets)
            for (dataSet in dataSets) {
                dataSet.x(12f)
            }
            chart.data = lineData

            // Entry count divided by 6: 30 entries give a scale of 5, and 3 entries give 0.5.
            val radio: Float = lineData.c / 6f
            val c = chart.centerOffsets
            val sMatrixTouch: Matrix = chart.g0
            val mViewPortHandler: m6.h_2 = chart.s
            val x: Float = c.b
            val y = -c.c

            // zoom the x axis so that about six entries fit in the view
            sMatrixTouch.reset()
            sMatrixTouch.set(mViewPortHandler.a)
            sMatrixTouch.postScale(radio, 1f, x, y)
            mViewPortHandler.m(sMatrixTouch, chart, false)
        chart.q(lineData.c - 1)

    }



//RANGE BAR CHART
    fun setupRangeBarChart(
        chart: RangeBarChart,
        maxValue: Int,
        listData: java.util.ArrayList<e6.i_2>,
        listTopChart: java.util.ArrayList<String>,
        listBottomChart: java.util.ArrayList<String>,
        colors: java.util.ArrayList<Int>
    ){
        chart.xAxis.apply {
            F = 3
            val f = StringAxisFormatter()
            f.setLabels(listBottomChart, listTopChart)
            this.f = f
            // Clamped to 2..25 the same way as in the line chart.
            var countChart = listBottomChart.size
            if (countChart > 25) {
                countChart = 25
            }
            if (countChart < 2) {
                countChart = 2
            }
            n = countChart
            o = 1f
            p = true
            q = false
            r = false
        }


        val leftAxis = chart.axisLeft
        leftAxis.q = true
        leftAxis.y = true
        leftAxis.B = 0f
        // Computed from the old A; it is computed again once A is set below.
        leftAxis.C = abs(leftAxis.A - 0f)

        leftAxis.z = true
        // Leaves 20% headroom above the tallest bar: maxValue 100 gives a top of 120.
        leftAxis.A = maxValue * 1.2f
        // Must follow the assignment of A, or the range would keep the old maximum.
        leftAxis.C = abs(leftAxis.A - leftAxis.B)



        chart.axisRight.a = false

        chart.apply {

            setDrawGridBackground(false)
            setBackgroundColor(Color.TRANSPARENT)
            description.a = false
            setTouchEnabled(true)

            p()
            setDoubleTapToZoomEnabled(false)
            setPinchZoom(false)
            setScaleXEnabled(false)
            setScaleYEnabled(false)
            legend.a = false
        }
        val set = RangeBarDataSet(listData).apply {

            this.setDrawEdges(false)

            // Up to 6 labels give 0.1 per label (4 labels give 0.4); more than 6 give 0.6. The
            // result is then clamped to 0..1.
            var barSpace: Float = (if (listBottomChart.size <= 6) (listBottomChart.size * .1F) else 6F / 10).toFloat()
            if (barSpace < 0) barSpace = 0F else if (barSpace > 1) barSpace = 1F
            this.barSpace = barSpace
            this.highlightIndices = colors

            t = App.getContext().getColorCompat(R.color.primary5)

            j = false
            x(12f)
            v(IntValueFormatter())
        }
        chart.data = RangeBarData(set)
        chart.e()
        // Same ratio as in the line chart: entry count over 6, so about six bars fit in the view.
        val radio: Float = chart.data.c / 6f
        val c = chart.centerOffsets
        val sMatrixTouch: Matrix = chart.g0
        val mViewPortHandler: m6.h_2 = chart.s
        val x: Float = c.b
        val y = -c.c

        // zoom the x axis so that about six entries fit in the view
        sMatrixTouch.reset()
        sMatrixTouch.set(mViewPortHandler.a)
        sMatrixTouch.postScale(radio, 1f, x, y)
        mViewPortHandler.m(sMatrixTouch, chart, false)
        chart.q(chart.data.c - 1)
    }


}
