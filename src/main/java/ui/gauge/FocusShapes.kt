package ui.gauge

import me.toptas.fancyshowcase.FocusShape

/** The showcase library's focus shape for this shape. */
internal fun ShapeType.toFocusShape(): FocusShape = when (this) {
    ShapeType.CIRCLE -> FocusShape.CIRCLE
    ShapeType.ROUNDED_RECTANGLE -> FocusShape.ROUNDED_RECTANGLE
}
