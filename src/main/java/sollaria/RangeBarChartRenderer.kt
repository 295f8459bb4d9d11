package sollaria

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.renderer.DataRenderer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Draws each RangeBarEntry as a bar from its min to its max, barSpace wide (in x units), in the
 * set's colour for that bar; edges are outlined when the set asks for them. A highlighted bar
 * gets an outline in the set's highlight colour.
 */
class RangeBarChartRenderer(
    private val chart: RangeBarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : DataRenderer(animator, viewPortHandler) {

    private val barRect = RectF()

    private val edgePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    override fun initBuffers() {}

    override fun drawData(c: Canvas) {
        for (dataSet in chart.rangeBarData.dataSets) {
            if (dataSet.isVisible && dataSet.entryCount > 0) {
                drawDataSet(c, dataSet)
            }
        }
    }

    private fun drawDataSet(c: Canvas, dataSet: RangeBarDataSet) {
        val trans = chart.getTransformer(dataSet.axisDependency)
        val halfWidth = dataSet.barSpace / 2f
        for (i in 0 until dataSet.entryCount) {
            val e = dataSet.getEntryForIndex(i)
            barRect.set(e.x - halfWidth, e.max, e.x + halfWidth, e.min)
            trans.rectValueToPixel(barRect)
            // Bars left of the view are skipped; the first bar right of it ends the pass.
            if (!mViewPortHandler.isInBoundsLeft(barRect.right)) continue
            if (!mViewPortHandler.isInBoundsRight(barRect.left)) break
            mRenderPaint.color = dataSet.getBarColor(i)
            val radius = barRect.width() / 2f
            c.drawRoundRect(barRect, radius, radius, mRenderPaint)
            if (dataSet.isDrawEdgesEnabled()) {
                edgePaint.color = dataSet.getBarColor(i)
                c.drawRoundRect(barRect, radius, radius, edgePaint)
            }
        }
    }

    override fun drawValues(c: Canvas) {}

    override fun drawHighlighted(c: Canvas, indices: Array<Highlight>) {
        val data = chart.rangeBarData
        for (high in indices) {
            val dataSet = data.getDataSetByIndex(high.dataSetIndex) ?: continue
            val e = dataSet.getEntryForXValue(high.x, high.y) ?: continue
            val halfWidth = dataSet.barSpace / 2f
            barRect.set(e.x - halfWidth, e.max, e.x + halfWidth, e.min)
            chart.getTransformer(dataSet.axisDependency).rectValueToPixel(barRect)
            mHighlightPaint.color = dataSet.highLightColor
            val radius = barRect.width() / 2f
            c.drawRoundRect(barRect, radius, radius, mHighlightPaint)
        }
    }
}
