/*
 * Draws bars whose rectangles come from the chart's bar buffer, with an optional full-height
 * shadow behind each bar, per-bar colours, a vertical gradient and a border. drawDataSet draws all
 * shadows first. It then feeds the data set into mBarBuffers[index], converts it to pixels and
 * fills one rectangle per four floats. Bars left of the view are skipped, and the first bar past
 * the right edge ends the pass.
 */
package sollaria

import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.RectF
import android.graphics.Shader
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.renderer.BarChartRenderer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

import kotlin.math.ceil
import kotlin.math.min

class RangeBarRenderer(
    chart: BarDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : BarChartRenderer(chart, animator, viewPortHandler) {

    /**
     * Reused for every shadow rectangle; only left and right come from the entry, while top and
     * bottom come from the content rect.
     */
    private val rangeRect = RectF()

    override fun drawDataSet(canvas: Canvas, dataSet: IBarDataSet, index: Int) {
        val trans = mChart.getTransformer(dataSet.axisDependency)
        mBarBorderPaint.color = dataSet.barBorderColor
        mBarBorderPaint.strokeWidth = Utils.convertDpToPixel(dataSet.barBorderWidth)
        // The border width is converted from dp to pixels above, but this on/off choice uses the
        // raw width.
        val drawBorder = dataSet.barBorderWidth > 0f
        // Fixed at 1 rather than read from the animator, so animations do not scale the bars or
        // the shadow count.
        val phaseX = 1f
        val phaseY = 1f
        if (mChart.isDrawBarShadowEnabled) {
            mShadowPaint.color = dataSet.barShadowColor
            val halfBarWidth = mChart.barData.barWidth / 2f
            // phaseX is 1, so count always equals dataSet.entryCount.
            val count = min(ceil((dataSet.entryCount * phaseX).toDouble()).toInt(), dataSet.entryCount)
            for (j in 0 until count) {
                val e: BarEntry = dataSet.getEntryForIndex(j) as BarEntry
                val position = e.x
                // With barWidth 0.8, an entry at x = 3 spans 2.6 to 3.4 in value space before
                // trans converts it to pixels.
                rangeRect.left = position - halfBarWidth
                rangeRect.right = position + halfBarWidth
                trans.rectValueToPixel(rangeRect)
                if (!mViewPortHandler.isInBoundsLeft(rangeRect.right)) continue
                // Breaking here assumes entries run in increasing x, so every later bar would also
                // lie past the right edge.
                if (!mViewPortHandler.isInBoundsRight(rangeRect.left)) break

                // The shadow's height comes from the content rectangle, not from the entry's values.
                rangeRect.top = mViewPortHandler.contentRect.top
                rangeRect.bottom = mViewPortHandler.contentRect.bottom
                canvas.drawRect(rangeRect, mShadowPaint)
            }
        }
        // buffer.buffer holds four floats per bar in the order left, top, right, bottom. That is why j
        // steps by 4.
        val buffer = mBarBuffers[index]
        buffer.setPhases(1f, 1f)
        buffer.setInverted(mChart.isInverted(dataSet.axisDependency))
        buffer.setBarWidth(mChart.barData.barWidth)
        buffer.feed(dataSet)
        // Converts the buffer's values to pixels in place, so the indices below are screen
        // coordinates.
        trans.pointValuesToPixel(buffer.buffer)
        val singleColor = dataSet.colors.size == 1

        if (singleColor) {
            mRenderPaint.color = dataSet.color
        }
        var j = 0
        run {
            while (j < buffer.buffer.size) {
                // A bar whose right edge is left of the view is skipped, but j still advances.
                if (mViewPortHandler.isInBoundsLeft(buffer.buffer[j + 2])) {
                    // return leaves drawDataSet at once, so no later bars are drawn.
                    if (!mViewPortHandler.isInBoundsRight(buffer.buffer[j])) return
                    if (!singleColor) {
                        try {
                            // j / 4 is the bar's index; if getColor throws, the paint keeps the
                            // previous bar's colour.
                            mRenderPaint.color = dataSet.getColor(j / 4)
                        } catch (e: Exception) {
                        }
                    }
                    dataSet.gradientColor
                    if (dataSet.gradientColors != null) {
                        // Each bar is filled with its own vertical gradient.
                        val gradient = dataSet.getGradientColor(j / 4)
                        // The gradient runs along the left x from the bar's bottom edge (j + 3) in
                        // startColor to its top edge (j + 1) in endColor.
                        mRenderPaint.shader = LinearGradient(
                            buffer.buffer[j], buffer.buffer[j + 3],
                            buffer.buffer[j], buffer.buffer[j + 1],
                            gradient.startColor, gradient.endColor,
                            Shader.TileMode.MIRROR
                        )
                    }
                    // With phaseY at 1, v is just the bar's top edge.
                    val v = buffer.buffer[j + 1] * phaseY
                    canvas.drawRect(
                        buffer.buffer[j],
                        v,
                        buffer.buffer[j + 2],
                        buffer.buffer[j + 3],
                        mRenderPaint
                    )
                    // The border is drawn over the fill only when dataSet.barBorderWidth is above zero.
                    if (drawBorder) {
                        canvas.drawRect(
                            buffer.buffer[j],
                            buffer.buffer[j + 1],
                            buffer.buffer[j + 2],
                            buffer.buffer[j + 3],
                            mBarBorderPaint
                        )
                    }
                }
                j += 4
            }
        }
    }
}
