package ui.showcase

import me.toptas.fancyshowcase.internal.AndroidProperties

/**
 * How a showcase comes and goes; left as is, it fades in and out without delay.
 */
class ShowCaseTooltip : AndroidProperties()
