/*
 * Collects free-text feedback and hands it to an email app through a system chooser, then thanks
 * the user and closes. The send button starts disabled and follows the text field, enabled only
 * while its text is non-empty. Tapping send sets feedbackSent, which is kept across recreation
 * through the saved state bundle. onResume shows the thank dialog whenever that flag is set, and
 * the dialog's dismissal callback finishes the activity.
 */
package com.torvozo.bloodpressurepro.ui.activities.settings

import app.ui.listeners2.DetailActionClickListener
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import base.BaseBindingActivity
import com.bloodpressuretracker.heartrate.healthly.R
import databinding.ActivityFeedbackNewBinding
import app.purchase.ThankDialogFragment
import extensions.setDebouncedClickListener

class FeedbackActivity : BaseBindingActivity<ActivityFeedbackNewBinding>(),
    ThankDialogFragment.OnThankListener {
    /**
     * Read by onResume to decide whether to show the thank dialog, and saved under
     * "key_send_feed_back" so a recreated activity still knows a send was attempted.
     */
    private var feedbackSent = false
    private val feedbackTag = ""

    override fun inflateBinding(): ActivityFeedbackNewBinding =
        ActivityFeedbackNewBinding.inflate(layoutInflater)

    override fun initViews(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            feedbackSent = savedInstanceState.getBoolean("key_send_feed_back")
        }
        // Starts disabled, because the text watcher only changes the button once the text changes.
        binding.btnSendFeedback.isEnabled = false
        setStatusBarColor(R.color.color_heart_rate, true)
        // Any exception while focusing the field or showing the keyboard is only printed, so view
        // setup still completes.
        try {
            binding.edtFeedback.requestFocus()
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.showSoftInput(binding.edtFeedback, InputMethodManager.SHOW_IMPLICIT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener(
            DetailActionClickListener(this, 1)
        )
        binding.btnSendFeedback.setDebouncedClickListener {
            val feedbackText = binding.edtFeedback.text
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email.
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
            emailIntent.putExtra(
                Intent.EXTRA_EMAIL,
                arrayOf("feedback@mail.example")
            )
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback-HeartRate-$feedbackTag")
            emailIntent.putExtra(Intent.EXTRA_TEXT, feedbackText)
            try {
                startActivity(
                    Intent.createChooser(
                        emailIntent,
                        getString(R.string.str_str_title_feed_back)
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Set after the try, so the flag becomes true even if starting the chooser threw.
            feedbackSent = true
        }
        binding.edtFeedback.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
                // A null sequence leaves the button unchanged; an empty string disables it, and
                // any other text, whitespace included, enables it.
                override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                    if (charSequence != null) {
                        if (charSequence.toString() == "") {
                            binding.btnSendFeedback.isEnabled = false
                        } else {
                            binding.btnSendFeedback.isEnabled = true
                        }
                    }
                }
                override fun afterTextChanged(editable: Editable?) {}
            }
        )
    }

    /**
     * Dismissing the thank dialog ends this screen.
     */
    override fun onDismiss() {
        finish()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs when the user comes back from the email app, so the thank dialog
        // appears on return once a send was attempted.
        if (feedbackSent) {
            ThankDialogFragment().showDialog(supportFragmentManager, ThankDialogFragment::class.java.simpleName)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("key_send_feed_back", feedbackSent)
    }
}
