package ui.showcase

import android.view.View
import me.toptas.fancyshowcase.internal.ViewFocus

/**
 * The view a showcase cuts its focus around.
 */
class ViewTarget(view: View) : ViewFocus(view)
