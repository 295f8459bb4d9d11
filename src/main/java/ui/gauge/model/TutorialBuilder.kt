package ui.gauge.model

import app.dialog.ViewCallback
import me.toptas.fancyshowcase.internal.Properties
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import ui.gauge.ShapeType
import ui.gauge.toFocusShape

/**
 * Settings of one tutorial showcase; focusAnimationEnabled and closeOnTouch are the library's
 * own fields.
 */
class TutorialBuilder : Properties() {

    internal var focusShape: ShapeType = ShapeType.CIRCLE
        set(value) {
            field = value
            focusedShape = value.toFocusShape()
        }

    /** Corner radius of a rounded rectangle focus, in pixels. */
    var padding: Int
        get() = roundRectRadius
        set(value) {
            roundRectRadius = value
        }

    var target: TutorialTarget? = null
        set(value) {
            field = value
            focusedView = value
        }

    var layoutId: Int
        get() = customViewRes
        set(value) {
            customViewRes = value
        }

    /** Gets the inflated layoutId layout, to wire its buttons. */
    var onClickListener: ViewCallback? = null
        set(value) {
            field = value
            onViewInflateListener = value?.let { OnViewInflateListener(it::onClick2) }
        }
}
