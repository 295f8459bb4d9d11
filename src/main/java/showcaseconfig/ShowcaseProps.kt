package showcaseconfig

import app.dialog.ViewCallback
import me.toptas.fancyshowcase.internal.Properties
import me.toptas.fancyshowcase.listener.OnViewInflateListener

/**
 * Settings of one showcase built without the builder; closeOnTouch, customViewRes and
 * fitSystemWindows are the library's own fields.
 */
class ShowcaseProps : Properties() {

    var focusTarget: FocusTarget? = null
        set(value) {
            field = value
            focusedView = value
        }

    /** Gets the inflated customViewRes layout. */
    var viewInflateListener: ViewCallback? = null
        set(value) {
            field = value
            onViewInflateListener = value?.let { OnViewInflateListener(it::onClick2) }
        }
}
