/*
 * Shows a settings screen whose rows open dialogs, activities, a browser page or a document
 * picker, plus a card that offers ad removal or premium. updateUi fills the views from the
 * injected AdSettings and the consent state, and setupClickListeners wires each row to its action.
 * Both methods read the same two sources: sharePref and the consentHelper, which is created
 * lazily. onResume registers the back handler again each time the fragment resumes. A
 * PurchaseEvent delivered on the main thread hides the premium card.
 */
package app.consent

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.DocumentsContract
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.bloodpressuretracker.heartrate.healthly.R
import com.bumptech.glide.Glide
import com.google.android.ump.ConsentInformation
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.BillingActivity
import com.torvozo.bloodpressurepro.ui.activities.billing.VipActivity
import com.torvozo.bloodpressurepro.ui.activities.reminder.AlarmActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.FeedbackActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import app.settings.AdSettings
import app.purchase.RemoveAdsDialogFragment
import app.binding.ItemSettingsBinding2
import app.export.ExportFileDialog
import app.export.RateUsDialog
import app.export.TextSizeDialog
import app.ui3.LanguageList
import consent.ConsentManager
import dagger.hilt.android.AndroidEntryPoint
import extensions.hide
import extensions.setDebouncedClickListener
import heartrate.PurchaseEvent
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Suppress("DEPRECATION")
@AndroidEntryPoint
class SettingsFragment : BaseBindingFragment<ItemSettingsBinding2>(), RateUsDialog.RateUsCallbacks {

    @Inject
    lateinit var sharePref: AdSettings
    private val isEnabled = true

    /**
     * Back presses open MainActivity's dialog instead of doing the default navigation, so the host
     * activity must be a MainActivity.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            (requireActivity() as MainActivity).showDialog(childFragmentManager)
        }
    }


    /**
     * The manager is only fetched on the first read of value, because requireContext works only
     * once the fragment is attached.
     */
    val consentHelper: Lazy<ConsentManager> = lazy {
        ConsentManager.getInstance(requireContext())
    }

    override fun updateUi() {

        setStatusBarColor(R.color.color_heart_rate, true)

        // An expired cache removes the premium card. onResume and onPurchaseSuccess hide the same
        // card.
        if (sharePref.isCacheExpired()) {
            binding.cardView.visibility = View.GONE
        }

        // The stored region string becomes a Locale, and the loop shows the icon of the first
        // LanguageList entry equal to it. Locale equality compares language, country and variant,
        // so a stored "en" does not match an "en-US" entry, and with no match leftIcon keeps its
        // layout image.
        val locale = Locale(sharePref.getUserRegion())
        for (ln in LanguageList.languages) {
            if (ln.locale == locale) {
                binding.leftIcon.setImageResource(ln.iconId)
                break
            }
        }

        binding.valueText.text = "1.5.5"

        Glide.with(this)
            .load(R.drawable.ic_premium_sub).clone()
            .into(binding.rightIcon)

        Glide.with(this)
            .load(R.drawable.bg_setting_remove_ad).centerCrop()
            .into(binding.iconView)

        Glide.with(this).load(R.drawable.ic_nav_privacy_setting).centerCrop().into(binding.photoView)

        // The privacy-options row is visible only when the status is REQUIRED. NOT_REQUIRED and
        // UNKNOWN both hide it.
        val status = consentHelper.value.consentInformation.privacyOptionsRequirementStatus
        if (status !== ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            binding.sixthRow.visibility = View.GONE
        } else {
            binding.sixthRow.visibility = View.VISIBLE
        }

    }

    override fun setupClickListeners() {

        binding.fourthRow.setDebouncedClickListener {
            startActivity(LanguageActivity.IntentFactory.createIntent(requireActivity(), false))
        }

        binding.firstRow.setDebouncedClickListener {
            ExportFileDialog().show(
                requireActivity().supportFragmentManager,
                ExportFileDialog::class.java.simpleName
            )

        }

        binding.ninthRow.setDebouncedClickListener {
            TextSizeDialog().show(
                requireActivity().supportFragmentManager,
                TextSizeDialog::class.java.simpleName
            )

        }
        // This dialog goes through childFragmentManager, unlike the other dialogs, so it belongs
        // to this fragment, which implements RateUsCallbacks.
        binding.seventhRow.setDebouncedClickListener {
            RateUsDialog.RateUsDialogFactory.newInstance(true).show(
                childFragmentManager,
                RateUsDialog::class.java.simpleName
            )
        }

        binding.secondRow.setDebouncedClickListener {
            startActivity(Intent(requireActivity(), FeedbackActivity::class.java))

        }

        binding.fifthRow.setDebouncedClickListener {
            val browserIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://app-maker.example/privacy_policy.html")
            )

            // If no app can open the link, the exception is printed and the tap has no visible
            // effect.
            try {
                startActivity(browserIntent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        // With preload enabled, an expired cache opens VipActivity and otherwise BillingActivity.
        // With preload disabled, the remove-ads dialog is shown with an empty argument Bundle.
        binding.cardView.setDebouncedClickListener {
            if (sharePref.isPreloadEnabled()) {
                if (sharePref.isCacheExpired()) {
                    startActivity(Intent(requireActivity(), VipActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), BillingActivity::class.java))
                }
            } else {
                RemoveAdsDialogFragment().apply {
                    arguments = Bundle(0)
                }.show(
                    requireActivity().supportFragmentManager,
                    RemoveAdsDialogFragment::class.java.simpleName
                )
            }
        }

        binding.thirdRow.setDebouncedClickListener {
            // The picker result goes to MainActivity's resultLauncher, so on any other host this
            // row does nothing.
            if (requireActivity() is MainActivity) {
                (requireActivity() as MainActivity).let {
                    try {
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                        intent.addCategory(Intent.CATEGORY_OPENABLE)
                        intent.setType("text/comma-separated-values")
                        // On API 26 and above, EXTRA_INITIAL_URI suggests a folder on primary
                        // external storage where the picker starts. Older versions open at the
                        // picker's default location.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val customUri = DocumentsContract.buildDocumentUri(
                                "com.android.externalstorage.documents",
                                "primary:Documents/Export/ReportFile_CSV"
                            )
                            intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, customUri)
                        }
                        it.resultLauncher.launch(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

        }

        binding.eighthRow.setDebouncedClickListener {
            startActivity(Intent(requireActivity(), AlarmActivity::class.java))

        }

        // This is a plain listener, not a debounced one. It clears the stored consent state and
        // then calls MainActivity.initializeMobileAds with a no-op callback.
        binding.sixthRow.setOnClickListener {
            consentHelper.value.consentInformation.let {
                it.reset()
            }

            (activity as MainActivity).run {
                initializeMobileAds({})
            }

        }

    }

    /**
     * A low rating in the rate dialog opens the feedback screen instead.
     */
    override fun onLowRating() {
        startActivity(Intent(requireActivity(), FeedbackActivity::class.java))
    }

    override fun onDismissed() {

    }

    /**
     * Returns the fixed true field, which nothing in this class changes.
     */
    override fun isEnabled(): Boolean {
        return isEnabled
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPurchaseSuccess(event: PurchaseEvent) {
        binding.cardView.hide()
    }

    override fun onResume() {
        super.onResume()
        if (sharePref.isCacheExpired()) {
            binding.cardView.hide()
        }

        // Removing the callback before adding it again stops duplicate registration across
        // repeated resumes. Tying it to viewLifecycleOwner unregisters it when the view is
        // destroyed.
        backCallback.remove()
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backCallback
        )
    }

    companion object {
        const val REQUEST_CODE_NONE = 0
    }


    /**
     * Inflates the layout with the fragment's layoutInflater and no parent view.
     */
    override fun createBinding(): ItemSettingsBinding2 {
        return ItemSettingsBinding2.inflate(layoutInflater)
    }

}
