package ui.showcase

import app.dialog.ViewCallback
import me.toptas.fancyshowcase.internal.Properties
import me.toptas.fancyshowcase.listener.OnViewInflateListener
import ui.gauge.ShapeType
import ui.gauge.toFocusShape

/**
 * Settings of one showcase, kept in the library's own fields.
 */
class ShowCaseConfig : Properties() {

    var rect: ViewTarget? = null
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
    var margin: Int
        get() = roundRectRadius
        set(value) {
            roundRectRadius = value
        }

    /** The showcase also covers the status bar. */
    var isExpanded: Boolean
        get() = fitSystemWindows
        set(value) {
            fitSystemWindows = value
        }

    var customViewId: Int
        get() = customViewRes
        set(value) {
            customViewRes = value
        }

    /** Gets the inflated customViewId layout, to wire its buttons. */
    var customView: ViewCallback? = null
        set(value) {
            field = value
            onViewInflateListener = value?.let { OnViewInflateListener(it::onClick2) }
        }

    /** A touch anywhere the custom layout does not take dismisses the showcase. */
    var isCenter: Boolean
        get() = closeOnTouch
        set(value) {
            closeOnTouch = value
        }
}
