/*
 * Follows an article's language button through LanguageActivity and back, building each screen
 * from the intent the previous one started. The article is opened together with its category, the
 * language screen picks the first language that differs from the app's current one, and the
 * returned intent must reopen the same article in that locale. The last step checks that going
 * back from the reopened article leads to the category passed at the start, carried in the
 * arg_type_info extra.
 */
package com.torvozo.bloodpressurepro.ui.activities.info

import android.content.Context
import android.os.Looper
import app.bloodpressure.model.LanguageContent
import app.bloodsugar.info.BloodPressureInfo
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Switching the language from an open article comes back to that article in the new language. */
@RunWith(AppTestRunner::class)
class ArticleLanguageSwitchTest {

    private val app = RuntimeEnvironment.getApplication() as App

    @Before
    fun clearPrefs() {
        // commit writes synchronously, so the cleared preferences are in place before any activity
        // reads them, and values an earlier test stored do not carry over.
        app.getSharedPreferences("blood_pressure", Context.MODE_PRIVATE).edit().clear().commit()
    }

    @Test
    fun languageSwitchFromAnArticleReturnsToTheSameArticleInTheNewLanguage() {
        val article = BloodPressureInfo.pressureInfo1
        val category = BloodPressureInfo.aboutItems[0]
        // Opened as the category screen opens it.
        val detail = Robolectric.buildActivity(
            InfoDetailActivity::class.java, InfoDetailActivity.IntentFactory.createIntent(app, article, aboutInfo = category)
        ).setup().get()
        detail.binding.btnLan.performClick()
        val toLanguage = shadowOf(detail).nextStartedActivity
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)

        // Built from the captured intent, so whatever extras the article screen put on it reach
        // the language screen.
        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val items = language.adapter.items.map { it as LanguageContent }
        // A language other than the current one, so the change of locale is observable in the
        // reopened screen.
        val picked = items.first { it.locale.language != app.locale.language }
        language.adapter.selectItem(items.indexOf(picked))
        language.binding.btnDone.performClick()

        val back = shadowOf(language).nextStartedActivity
        assertEquals(InfoDetailActivity::class.java.name, back.component!!.className)
        val reopened = Robolectric.buildActivity(InfoDetailActivity::class.java, back).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Compared with the reopened activity's own getString, which resolves in its new locale.
        assertEquals(reopened.getString(article.name), reopened.binding.tvInfo.text.toString())
        assertEquals(picked.locale.language, reopened.resources.configuration.locales[0].language)
        assertEquals(reopened.getString(picked.nameId), reopened.binding.tvLan.text.toString())

        // Back from the reopened article goes to its category, not to the article before the switch.
        reopened.onBackPressedDispatcher.onBackPressed()
        val toCategory = shadowOf(reopened).nextStartedActivity
        assertEquals(AboutCategoryInfoActivity::class.java.name, toCategory.component!!.className)
        assertEquals(category, toCategory.getParcelableExtra("arg_type_info"))
    }
}
