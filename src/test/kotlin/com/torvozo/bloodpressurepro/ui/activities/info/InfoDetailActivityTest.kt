/*
 * Opens an information article through InfoDetailActivity's intent factory and checks that the
 * title view shows the article's name and that the section list holds at least one item.
 */
package com.torvozo.bloodpressurepro.ui.activities.info

import android.os.Looper
import app.bloodsugar.info.BloodPressureInfo
import com.torvozo.bloodpressurepro.AppTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AppTestRunner::class)
class InfoDetailActivityTest {

    @Test
    fun articleOpensWithItsTitleAndSections() {
        val article = BloodPressureInfo.pressureInfo1
        val context = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(
            InfoDetailActivity::class.java, InfoDetailActivity.IntentFactory.createIntent(context, article)
        ).setup().get()
        // Runs the work posted to the main looper before the views are read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(context.getString(article.name), screen.binding.tvInfo.text.toString())
        assertTrue(screen.binding.recInfoDetail.adapter!!.itemCount > 0)
    }
}
