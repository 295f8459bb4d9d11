package sollaria

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * X axis of the range-bar charts. With a StringAxisFormatter, the row above the content (anchor y
 * 1) shows the formatter's extra labels (the years), the row below its labels (day-month).
 */
class ChartXAxisRenderer(
    viewPortHandler: ViewPortHandler,
    xAxis: XAxis,
    trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        val formatter = mXAxis.valueFormatter
        if (formatter !is StringAxisFormatter || anchor.y != 1f) {
            super.drawLabels(c, pos, anchor)
            return
        }
        val positions = FloatArray(mXAxis.mEntryCount * 2)
        for (i in positions.indices step 2) {
            positions[i] = mXAxis.mEntries[i / 2]
        }
        mTrans.pointValuesToPixel(positions)
        for (i in positions.indices step 2) {
            val x = positions[i]
            if (mViewPortHandler.isInBoundsX(x)) {
                drawLabel(c, formatter.getExtraLabel(mXAxis.mEntries[i / 2]), x, pos, anchor, 0f)
            }
        }
    }
}
