/*
 * A language option with icon, locale and name ids, plus mutable default and selection flags.
 */
package app.bloodpressure.model

import java.util.Locale

data class LanguageContent (

    val iconId: Int,
    val locale: Locale,
    val nameId: Int,
    var defaultLanguage: Boolean = false,
    var isSelected: Boolean = false
)
