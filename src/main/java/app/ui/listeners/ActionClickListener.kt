/*
 * Routes clicks from many screens through one View.OnClickListener. The actionId picks a branch,
 * and that branch casts target to the one type it expects, so an actionId paired with the wrong
 * target throws ClassCastException on click. Most branches hand off at once to a toggle, a view
 * model, a coroutine object or a fragment. Only the language branch saves state and chooses the
 * next activity itself. Any actionId outside 0 to 5 falls to the ThankDialogFragment branch.
 */
package app.ui.listeners

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.activities.bloodpressure.DetailBloodHistoryActivity
import com.torvozo.bloodpressurepro.ui.activities.info.AboutCategoryInfoActivity
import com.torvozo.bloodpressurepro.ui.activities.info.InfoDetailActivity
import com.torvozo.bloodpressurepro.ui.activities.settings.LanguageActivity
import com.torvozo.bloodpressurepro.ui.activities.splash.WalkThoughtActivity
import app.bloodpressure.coroutines.EnableOrDisableReminderCoroutine
import app.ui.bloodsugar.BloodSugarDetailFragment
import app.ui.sheets.BloodSugarInfoDialog
import app.ui.stress.HeartRateAndStressDetailFragment
import app.purchase.ThankDialogFragment
import reminder.Reminder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Shared click listener; [actionId] selects which screen's click behaviour runs on [target].
 */
class ActionClickListener(val target: Any, val actionId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionId) {
            0 -> {
                val receiver = this.target as ToggleDelegate
                receiver.toggle()
            }
            1 -> {
                val receiver = this.target as DetailBloodHistoryActivity
                // The cast allows null, so nothing runs when there is no value. A non-null value
                // that is not a Reminder throws here.
                val reminder = receiver.detailModel.chartDataView.value as Reminder?
                if (reminder != null) {
                    val viewModel = receiver.detailModel
                    // Launched on the main dispatcher in the view model's scope, so the toggle is
                    // cancelled if the view model is cleared. The coroutine object runs through
                    // its invoke operator.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        EnableOrDisableReminderCoroutine(viewModel, reminder)()
                    }
                }
            }
            2 -> {
                val receiver = this.target as LanguageActivity
                val currentLang = App.getInstance().locale.language
                val adapter = receiver.adapter
                // Only language codes are compared. If the current language is picked again (say
                // en against en), nothing is written, and the walkthrough opens only when
                // interstitials are not blocked.
                if (currentLang != adapter.getSelectedLocale().language) {
                    val settings = receiver.sharedPref
                    val selectedLang = receiver.adapter.getSelectedLocale().language
                    // The choice is saved and applied to the App locale before any activity
                    // starts, so the next screen is built in the new language.
                    settings.setUserRegion(selectedLang)
                    App.getInstance().locale = receiver.adapter.getSelectedLocale()
                    // 0 = opened from onboarding, 2 = from an info detail, 1 = from an info category
                    val type = receiver.changeType
                    // Type 0 opens the walkthrough, or MainActivity when interstitials are
                    // blocked. Types 2 and 1 reopen their info screen only when its value is
                    // non-null, and any other type starts nothing.
                    if (type != 0) {
                        if (type == 2) {
                            val info = receiver.infoValue
                            val intent = info?.let { value ->
                                val aboutInfo = receiver.infoAboutValue
                                InfoDetailActivity.IntentFactory.createIntent(receiver, value, 0, true, aboutInfo, false, false)
                            }
                            if (intent != null) {
                                receiver.startActivity(intent)
                            }
                        }
                        // Reads changeType again rather than using type; the two checks are
                        // separate, so at most one of them matches.
                        if (receiver.changeType == 1) {
                            val info = receiver.infoAboutValue
                            var intent = if (info != null) {
                                val intent2 = Intent(receiver, AboutCategoryInfoActivity::class.java)
                                intent2.putExtra("arg_type_info", info)
                                intent2.putExtra("\u00eds_change_lan", true)
                                intent2
                            } else {
                                null
                            }
                            if (intent != null) {
                                receiver.startActivity(intent)
                            }
                        }
                    } else if (!receiver.sharedPref.isInterstitialBlocked()) {
                        receiver.startActivity(Intent(receiver, WalkThoughtActivity::class.java))
                    } else {
                        receiver.startActivity(MainActivity.LaunchIntents.createIntent(receiver, false, 6))
                    }
                } else if (!receiver.sharedPref.isInterstitialBlocked()) {
                    receiver.startActivity(Intent(receiver, WalkThoughtActivity::class.java))
                }
                // Runs on every path of this branch, even when no activity was started.
                receiver.finish()
            }
            3 -> {
                val receiver = this.target as BloodSugarInfoDialog
                receiver.bloodSugarViewModel.selectedIndex.value = 1
            }
            4 -> {
                val receiver = this.target as BloodSugarDetailFragment
                receiver.withBaseActivity(BloodSugarDetailFragment.ContinueAction(receiver))
            }
            5 -> {
                val receiver = this.target as HeartRateAndStressDetailFragment
                // The ad loader runs in the fragment's lifecycle scope, so it is cancelled with the
                // fragment.
                receiver.lifecycleScope.launch(Dispatchers.IO) {
                    HeartRateAndStressDetailFragment.ItemAdLoader(receiver)()
                }
            }
            else -> {
                // Reached by every actionId other than 0 to 5.
                val receiver = this.target as ThankDialogFragment
                receiver.dismiss()
            }
        }
    }
}
