package app.ui.showcase

import android.view.View
import me.toptas.fancyshowcase.internal.ViewFocus

/**
 * Works out a showcase's focus from the size and place of one view.
 */
class ViewFocusCalculator(view: View) : ViewFocus(view)
