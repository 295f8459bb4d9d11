package com.torvozo.bloodpressurepro.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.LocaleList
import android.os.Looper
import app.bloodpressure.model.LanguageContent
import app.di.SingletonComponentImpl
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import java.util.Locale
import java.util.concurrent.Executors

/**
 * The start: the launcher through the first run to the main screen, each screen drawn to
 * target/screens/ (the README's start command runs this class); the language picked on the first
 * run is the one the next screens show.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRunTest {

    private val deviceLocale = Locale.getDefault()

    @Test
    fun firstStartGoesThroughLanguageAndWalkthroughToTheMainScreenAndASecondStartStraightThere() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        snap(launch, "1-launch")
        val toLanguage = nextStarted(launch)
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        snap(language, "2-language")
        // A language other than the device's: the next screens must take it.
        val french = language.adapter.items.indexOfFirst { (it as LanguageContent).locale.language == "fr" }
        language.adapter.selectItem(french)
        language.binding.btnDone.performClick()
        val toWalkthrough = nextStarted(language)
        assertEquals(WalkThoughtActivity::class.java.name, toWalkthrough.component!!.className)

        val walkthrough = Robolectric.buildActivity(WalkThoughtActivity::class.java, toWalkthrough).setup().get()
        snap(walkthrough, "3-walkthrough")
        assertEquals("fr", walkthrough.resources.configuration.locales[0].language)
        walkthrough.binding.btnSkip.performClick()
        walkthrough.binding.btnGetStarted.performClick()
        val toMain = nextStarted(walkthrough)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        snap(main, "4-main")
        assertEquals("fr", main.resources.configuration.locales[0].language)
        assertEquals(4, main.binding.viewPager.adapter!!.itemCount)
        // The walkthrough stored the three default reminders.
        val reminders = component().provideRemindRepositoryProvider.get()
        assertEquals(3, waitFor { reminders.getAllReminders().size.takeIf { it == 3 } })

        // A second start goes straight to the main screen.
        val again = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        assertEquals(MainActivity::class.java.name, nextStarted(again).component!!.className)
    }

    @After
    fun restoreDefaultLocale() {
        // The screens set the picked language as the process default; later tests expect the device's.
        Locale.setDefault(deviceLocale)
        LocaleList.setDefault(LocaleList(deviceLocale))
    }

    private fun component() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as SingletonComponentImpl

    /** Polls a value the app writes in the background, off the main thread as Room wants. */
    private fun <T : Any> waitFor(read: () -> T?): T {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            Executors.newSingleThreadExecutor().submit<T?> { read() }.get()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("not written")
    }

    /** Runs the main looper (and the app's background work) until the activity starts another. */
    private fun nextStarted(activity: Activity): Intent {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    private fun snap(activity: Activity, name: String) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png")
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
