package showcaseconfig

import me.toptas.fancyshowcase.internal.AndroidProperties

/**
 * How a showcase comes and goes; left as is, it fades in and out without delay.
 */
class ShowcaseAnimation : AndroidProperties()
