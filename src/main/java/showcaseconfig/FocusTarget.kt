package showcaseconfig

import android.view.View
import me.toptas.fancyshowcase.internal.ViewFocus

/**
 * The view a showcase cuts its focus around.
 */
class FocusTarget(view: View) : ViewFocus(view)
