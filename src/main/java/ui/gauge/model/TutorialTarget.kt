package ui.gauge.model

import android.view.View
import me.toptas.fancyshowcase.internal.ViewFocus

/**
 * The view a tutorial showcase cuts its focus around.
 */
class TutorialTarget(view: View) : ViewFocus(view)
