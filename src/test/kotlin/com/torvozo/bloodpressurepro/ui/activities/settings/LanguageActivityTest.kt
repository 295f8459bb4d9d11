/*
 * Opens LanguageActivity with the intent its IntentFactory builds and picks the first listed
 * language that differs from the app's current one. It confirms with the done button, then checks
 * that the choice is stored as the user region and has become App.locale.
 */
package com.torvozo.bloodpressurepro.ui.activities.settings

import android.os.Looper
import app.bloodpressure.model.LanguageContent
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class LanguageActivityTest {

    @Test
    fun pickedLanguageIsSavedAndBecomesTheAppLocale() {
        // An activity that was only built, never created, serves as the Context the factory needs.
        val intent = LanguageActivity.IntentFactory.createIntent(Robolectric.buildActivity(LanguageActivity::class.java).get(), true)
        val screen = Robolectric.buildActivity(LanguageActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val app = RuntimeEnvironment.getApplication() as App
        val items = screen.adapter.items.map { it as LanguageContent }
        // If every item matched the current language, indexOfFirst would give -1 and items[other]
        // would throw.
        val other = items.indexOfFirst { it.locale.language != app.locale.language }

        screen.adapter.selectItem(other)
        screen.binding.btnDone.performClick()

        val picked = items[other].locale.language
        assertEquals(picked, app.sharedPref.getUserRegion())
        assertEquals(picked, app.locale.language)
    }
}
