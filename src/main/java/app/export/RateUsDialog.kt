/*
 * Rating dialog fragment that records a 1 to 5 star choice and then either reports a low rating to
 * its host or opens the app's store page. The host activity or the parent fragment receives the
 * callbacks, with the activity checked first. A flag set by the two buttons decides what happens
 * on dismissal: the submit path sets it false, while any other dismissal leaves it true. In that
 * case ads are marked as shown, and when the dialog was not opened from settings inside
 * MainActivity, the cache is cleared and the activity is finished.
 */
package app.export

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.RatingBar
import androidx.core.os.bundleOf
import app.binding.RatingItemBinding
import app.settings.AdSettings
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import extensions.setDebouncedClickListener
import javax.inject.Inject
import com.willy.ratingbar.ScaleRatingBar

@AndroidEntryPoint
class RateUsDialog : HiltFragmentBaseTwo<RatingItemBinding>() {

    /**
     * Implemented by the hosting activity or parent fragment; both calls are optional because
     * callbacks may stay null.
     */
    interface RateUsCallbacks {
        fun onLowRating()
        fun onDismissed()
    }

    object RateUsDialogFactory {
        /**
         * Stores the flag in the fragment arguments so it survives recreation; true marks an
         * opening from settings and prevents the activity from finishing on dismissal.
         */
        fun newInstance(valueSetting: Boolean): RateUsDialog {
            return RateUsDialog().apply {
                arguments = bundleOf(
                    "value_setting" to valueSetting
                )
            }
        }
    }

    private var valueSetting = false
    @Inject
    lateinit var sharedPref: AdSettings
    private var callbacks: RateUsCallbacks? = null
    /**
     * Starts true so that dismissals not caused by the submit button, such as back presses, take
     * the close path in onDismiss.
     */
    private var rateDismissed = true
    /**
     * Defaults to five stars, so submitting without touching the bar counts as a high rating.
     */
    private var rating = 5f

    override fun createBinding(): RatingItemBinding {
        return RatingItemBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when {
            context is RateUsCallbacks -> callbacks = context
            else -> {
                try {
                    // requireParentFragment throws when the dialog is not a child fragment, and
                    // the catch turns that into no callbacks.
                    val parent = requireParentFragment()
                    if (parent is RateUsCallbacks) {
                        callbacks = parent
                    }
                } catch (e: Exception) {
                    // Ignore if no parent
                }
            }
        }
    }

    override fun onInitArgs(savedInstanceState: Bundle?) {
        valueSetting = arguments?.getBoolean("value_setting", false) ?: false
        binding.textFirst.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding.textSecond.ellipsize = TextUtils.TruncateAt.MARQUEE
        // A marquee only scrolls while its TextView is selected.
        binding.textFirst.isSelected = true
        binding.textSecond.isSelected = true
    }

    override fun onInitListeners() {
        binding.ratingBar.setOnRatingChangeListener(object: RatingBar.OnRatingBarChangeListener, ScaleRatingBar.OnRatingChangeListener {
            override fun onRatingChanged(ratingBar: RatingBar?, value: Float, fromUser: Boolean) {
            }

            override fun onRatingSelected(newRating: Float) {
                rating = newRating
                // Only whole values 1 to 5 change the icon; any other value keeps the current
                // image but is still stored as the rating.
                when (newRating) {
                    1f -> binding.imageIcon.setImageResource(R.drawable.ic_rate_1)
                    2f -> binding.imageIcon.setImageResource(R.drawable.ic_rate_2)
                    3f -> binding.imageIcon.setImageResource(R.drawable.ic_rate_3)
                    4f -> binding.imageIcon.setImageResource(R.drawable.ic_rate_4)
                    5f -> binding.imageIcon.setImageResource(R.drawable.ic_rate_5)
                }
            }

        })
        binding.textSecond.setDebouncedClickListener {
            sharedPref.isTestDevice()
            sharedPref.resetSync()
            // Ratings below 4, for example 3.5, go to the host instead of the store.
            if (rating < 4) {
                callbacks?.onLowRating()
            } else {
                requireContext().apply {
                    val appPreferences = getSharedPreferences("blood_pressure", Context.MODE_PRIVATE)
                    val uri = Uri.parse("market://details?id=$packageName")
                    val goToMarket = Intent(Intent.ACTION_VIEW, uri).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                    }
                    // If no app handles the store scheme, the web store page opens as a fallback.
                    try {
                        startActivity(goToMarket)
                        appPreferences.getBoolean("rate_app", false)
                    } catch (e: ActivityNotFoundException) {
                        startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
                            )
                        )
                    }
                }
            }
            sharedPref.resetSync()
            // Clearing the flag makes onDismiss skip marking ads and finishing the activity after
            // a submit.
            rateDismissed = false
            dismiss()
        }
        binding.textFirst.setDebouncedClickListener {
            rateDismissed = true
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // For example, closing with textFirst in MainActivity without valueSetting ends that
        // activity.
        if (rateDismissed) {
            sharedPref.markAdsShown()
            if (!valueSetting && requireActivity() is MainActivity) {
                sharedPref.clearCache()
                requireActivity().finish()
            }
        }
        // Called on every dismissal, whichever path was taken.
        callbacks?.onDismissed()
    }
}
