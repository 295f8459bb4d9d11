/*
 * Builds the four bottom-navigation entries: tracker, measure, info and settings. Each pairs a
 * tab, made of a label and a drawable, with the fragment it shows. The tab objects are created
 * once when the class is built and are shared by every list createNavItems returns.
 */
package app.reminder.data

import android.content.Context
import app.bloodpressure.model.HomePage
import app.bloodpressure.model.HomeTab
import app.fragment.HomeFragment
import app.fragment.MeasureHomeFragment
import app.ui.about.AboutInfoFragment
import app.consent.SettingsFragment
import com.bloodpressuretracker.heartrate.healthly.R

class NavigationItems(private val context: Context) {
    /**
     * Labels are read from the context at construction. The drawable resource goes into HomeTab's
     * id parameter.
     */
    val measureTab: HomeTab = HomeTab(
        name = context.getString(R.string.str_str_measure),
        id = R.drawable.ic_measure
    )
    val trackerTab: HomeTab = HomeTab(
        name = context.getString(R.string.str_str_tracker),
        id = R.drawable.ic_home
    )

    val infoTab: HomeTab = HomeTab(
        name = context.getString(R.string.str_str_info),
        id = R.drawable.ic_info
    )
    val settingsTab: HomeTab = HomeTab(
        name = context.getString(R.string.str_str_settings),
        id = R.drawable.ic_setting_home
    )

    /**
     * Each call creates new fragment instances and reads the labels again. Ids run 0 to 3 in list
     * order, with tracker first, even though measureTab is declared first. Each page name reuses
     * the string resource of its tab.
     */
    fun createNavItems(): List<HomePage> {
        return listOf(
            HomePage(
                id = 0,
                name = context.getString(R.string.str_str_tracker),
                homeTab = trackerTab,
                page = HomeFragment()
            ),
            HomePage(
                id = 1,
                name = context.getString(R.string.str_str_measure),
                homeTab = measureTab,
                page = MeasureHomeFragment()
            ),
            HomePage(
                id = 2,
                name = context.getString(R.string.str_str_info),
                homeTab = infoTab,
                page = AboutInfoFragment()
            ),
            HomePage(
                id = 3,
                name = context.getString(R.string.str_str_settings),
                homeTab = settingsTab,
                page = SettingsFragment()
            )
        )
    }
}
