/*
 * Adapts an Animation callback into a startAnimation call on the held view.
 */
package ui.gauge

import android.view.animation.Animation
import me.toptas.fancyshowcase.FancyShowCaseView

internal class AnimationStarter(private val view: FancyShowCaseView) : Function1<Animation, Unit> {
    override fun invoke(animation: Animation) {
        view.startAnimation(animation)
    }
}
