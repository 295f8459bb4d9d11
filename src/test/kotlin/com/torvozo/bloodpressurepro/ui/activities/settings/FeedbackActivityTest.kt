/*
 * Drives one FeedbackActivity through a kept Robolectric controller. The send button starts
 * disabled and is enabled by typed text. A click starts a chooser that wraps an ACTION_SENDTO mail
 * intent, whose recipient, subject and body are checked. A pause and resume then play the return
 * from the mail app. The same controller has to be reused so that the resume reaches the instance
 * that sent the mail, after which the thank-you dialog is found by tag and its button must finish
 * the screen.
 */
package com.torvozo.bloodpressurepro.ui.activities.settings

import android.content.Intent
import android.os.Looper
import app.binding.DialogThanksNewBinding
import app.purchase.ThankDialogFragment
import com.torvozo.bloodpressurepro.AppTestRunner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A typed message goes out as an e-mail, and on return the screen thanks the user and closes. */
@RunWith(AppTestRunner::class)
class FeedbackActivityTest {

    @Test
    fun sendingOpensAnEmailToTheAppsAddressThenThanksAndCloses() {
        val controller = Robolectric.buildActivity(FeedbackActivity::class.java).setup()
        val screen = controller.get()
        // Enabling is expected from setText alone, with no focus change or key event in between.
        assertFalse(screen.binding.btnSendFeedback.isEnabled)
        screen.binding.edtFeedback.setText("The chart is hard to read at night")
        assertTrue(screen.binding.btnSendFeedback.isEnabled)

        screen.binding.btnSendFeedback.performClick()
        val chooser = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The untyped getParcelableExtra is deprecated from API 33, hence the suppression.
        @Suppress("DEPRECATION")
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        // The data is the bare scheme, so the recipient travels only in EXTRA_EMAIL, checked next.
        assertEquals("mailto:", email.dataString)
        assertArrayEquals(arrayOf("feedback@mail.example"), email.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Feedback-HeartRate-", email.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("The chart is hard to read at night", email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString())

        // Back from the mail app: the thank-you dialog; "got it" closes the screen.
        controller.pause().resume()
        // Fragment transactions run on the main looper, so it is idled before the dialog is looked
        // up by tag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val thanks = screen.supportFragmentManager.findFragmentByTag("ThankDialogFragment") as ThankDialogFragment
        (thanks.binding as DialogThanksNewBinding).btnGotIt.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(screen.isFinishing)
    }
}
