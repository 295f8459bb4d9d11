package app.ui.gauge.internal

import app.dialog.ViewCallback
import me.toptas.fancyshowcase.internal.Properties
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import ui.gauge.ShapeType
import ui.gauge.toFocusShape

/**
 * Settings of one tutorial showcase, kept in the library's own fields.
 */
class TutorialConfig : Properties() {

    var target: ViewTarget? = null
        set(value) {
            field = value
            focusedView = value
        }

    internal var shape: ShapeType = ShapeType.CIRCLE
        set(value) {
            field = value
            focusedShape = value.toFocusShape()
        }

    /** Corner radius of a rounded rectangle focus, in pixels. */
    var radius: Int
        get() = roundRectRadius
        set(value) {
            roundRectRadius = value
        }

    var dismissOnTouch: Boolean
        get() = closeOnTouch
        set(value) {
            closeOnTouch = value
        }

    var layoutRes: Int
        get() = customViewRes
        set(value) {
            customViewRes = value
        }

    /** Gets the inflated layoutRes layout. */
    var listener: ViewCallback? = null
        set(value) {
            field = value
            onViewInflateListener = value?.let { OnViewInflateListener(it::onClick2) }
        }

    /** The showcase also covers the status bar. */
    var autoClose: Boolean
        get() = fitSystemWindows
        set(value) {
            fitSystemWindows = value
        }
}
