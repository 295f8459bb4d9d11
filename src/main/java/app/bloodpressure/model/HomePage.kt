/*
 * Pairs a home page's id and name with its tab and fragment.
 */
package app.bloodpressure.model

import app.ui.base.ViewModelFragment

data class HomePage(

    val id: Long,
    val name: String,
    val homeTab: HomeTab,
    val page: ViewModelFragment<*>
)
