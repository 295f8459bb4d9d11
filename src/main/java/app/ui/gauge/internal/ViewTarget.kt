package app.ui.gauge.internal

import android.view.View
import me.toptas.fancyshowcase.internal.ViewFocus

/**
 * The view a tutorial showcase cuts its focus around.
 */
class ViewTarget(view: View) : ViewFocus(view)
