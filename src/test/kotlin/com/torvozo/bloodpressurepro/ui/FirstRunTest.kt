package com.torvozo.bloodpressurepro.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.torvozo.bloodpressurepro.AppTestRunner
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start: the launcher through the first run to the main screen, each screen drawn to
 * target/screens/ (the README's start command runs this class).
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FirstRunTest {

    @Test
    fun firstStartGoesThroughLanguageAndWalkthroughToTheMainScreen() {
        val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        snap(launch, "1-launch")
        val toLanguage = nextStarted(launch)
        assertEquals(LanguageActivity::class.java.name, toLanguage.component!!.className)

        val language = Robolectric.buildActivity(LanguageActivity::class.java, toLanguage).setup().get()
        snap(language, "2-language")
        language.binding.btnDone.performClick()
        val toWalkthrough = nextStarted(language)
        assertEquals(WalkThoughtActivity::class.java.name, toWalkthrough.component!!.className)

        val walkthrough = Robolectric.buildActivity(WalkThoughtActivity::class.java, toWalkthrough).setup().get()
        snap(walkthrough, "3-walkthrough")
        walkthrough.binding.btnSkip.performClick()
        walkthrough.binding.btnGetStarted.performClick()
        val toMain = nextStarted(walkthrough)
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, toMain).setup().get()
        snap(main, "4-main")
        assertNotNull(main.binding)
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
