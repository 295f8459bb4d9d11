package ui.gauge.model

import me.toptas.fancyshowcase.internal.AndroidProperties

/**
 * How a tutorial showcase comes and goes; left as is, it fades in and out without delay.
 */
class TutorialOptions : AndroidProperties()
