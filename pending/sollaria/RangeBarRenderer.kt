package sollaria

import android.graphics.Canvas
import android.graphics.RectF

import kotlin.math.ceil
import kotlin.math.min

class RangeBarRenderer(
    chart: h6.a_2,
    animator: a6.a_2,
    viewPortHandler: m6.h_2
) : l6.b_2(chart, animator, viewPortHandler) {

    private val rangeRect = RectF()

    override fun s(canvas: Canvas, dataSet: i6.a_2, index: Int) {
        val trans = h.d(dataSet.H())
        l.color = dataSet.g()
        l.strokeWidth = m6.g_2.c(dataSet.Y())
        val drawBorder = dataSet.Y() > 0f
        val phaseX = 1f
        val phaseY = 1f
        if (h.c()) {
            k.color = dataSet.j0()
            val halfBarWidth = h.barData.j / 2f
            // phaseX is 1, so count always equals dataSet.x0().
            val count = min(ceil((dataSet.x0() * phaseX).toDouble()).toInt(), dataSet.x0())
            for (j in 0 until count) {
                val e: e6.b_2 = dataSet.q(j) as e6.b_2
                val position = e.c
                rangeRect.left = position - halfBarWidth
                rangeRect.right = position + halfBarWidth
                trans.i(rangeRect)
                // continue moves to the next entry, but break ends the loop for every later entry.
                if (!(b as m6.h_2).f(rangeRect.right)) continue
                if (!(b as m6.h_2).g(rangeRect.left)) break

                // The shadow's height comes from b.b, not from the entry's values.
                rangeRect.top = (b as m6.h_2).b.top
                rangeRect.bottom = (b as m6.h_2).b.bottom
                canvas.drawRect(rangeRect, k)
            }
        }
        // buffer.b holds four floats per bar in the order left, top, right, bottom. That is why j
        // steps by 4.
        val buffer = j[index]
        buffer.c = 1f
        buffer.d = 1f
        h.b(dataSet.H())
        buffer.e = false
        buffer.f = h.barData.j
        buffer.a(dataSet)
        trans.f(buffer.b)
        val singleColor = dataSet.y().size == 1

        if (singleColor) {
            d.color = dataSet.I()
        }
        var j = 0
        run {
            while (j < buffer.b.size) {
                if ((b as m6.h_2).f(buffer.b[j + 2])) {
                    // return leaves s at once, so no later bars are drawn.
                    if (!(b as m6.h_2).g(buffer.b[j])) return
                    if (!singleColor) {
                        try {
                            // j / 4 turns a buffer offset into a bar index, so offset 8 is bar 2.
                            d.color = dataSet.i0(j / 4)
                        } catch (e: Exception) {
                        }
                    }
                    dataSet.a0()
                    if (dataSet.D() != null) {
                        // This path always ends in a NullPointerException.
                        dataSet.T()
                        throw NullPointerException()
                    }
                    // phaseY is 1, so the top stays unchanged.
                    val v = buffer.b[j + 1] * phaseY
                    canvas.drawRect(
                        buffer.b[j],
                        v,
                        buffer.b[j + 2],
                        buffer.b[j + 3],
                        d
                    )
                    // The border is drawn over the fill only when dataSet.Y() is above zero.
                    if (drawBorder) {
                        canvas.drawRect(
                            buffer.b[j],
                            buffer.b[j + 1],
                            buffer.b[j + 2],
                            buffer.b[j + 3],
                            l
                        )
                    }
                }
                j += 4
            }
        }
    }
}
