/*
 * Runs the first-launch walkthrough screen. During setup it builds three default reminders,
 * inserts them through the launch view model on an IO coroutine, and configures the pager's
 * adapter, page-change callback and transformer. Button clicks go to listener objects that receive
 * this activity and a number. Back presses move the pager back one page and count down `pages`.
 * OpenMainAction marks the first configuration as done and opens MainActivity. The native ad slot
 * is bound during setup and bound again on every emission of the native manager's failed state.
 */
package com.torvozo.bloodpressurepro.ui.activities.splash

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import base.BaseActivity
import app.launch.WalkThoughtPageChangeCallback
import app.ui.listeners.SwitchClickListener
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.LaunchViewModel
import app.binding.WalkthroughBinding
import dates.LifecycleScopes
import app.reminder.defaults.DefaultReminderProvider as DefaultReminder
import app.reminder.defaults.DefaultReminderProvider
import reminder.ReminderConstants
import app.viewmodel.coroutines.insertListDefaultReminders
import app.viewmodel.coroutines.setFirstConfigDone
import javax.inject.Inject
import util.JsonHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.listeners2.AppActionClickListener
import app.ui.listeners2.NavigationClickListener
import app.ui2.BackgroundPagerAdapter
import reminder.Reminder
import reminder.ReminderType
import app.settings.AdSettings
import app.ui3.DepthPageTransformer

class WalkThoughtActivity : BaseActivity<WalkthroughBinding>() {

    companion object {
        /**
         * Floor for the back-press counter: once `pages` drops below this value, the activity
         * finishes.
         */
        const val START_PAGE = 0
    }

    /**
     * Read by updateBigNativeAd, which setUp calls, so it must be injected before setUp runs;
     * reading an unset lateinit throws.
     */
    @Inject
    lateinit var sharePref: AdSettings

    /**
     * Public, so other code can change it. If it is still 0, the first back press takes it to -1,
     * which is below START_PAGE, and the activity closes.
     */
    var pages = 0

    private val viewModel by viewModels<LaunchViewModel>()

    override fun inflateBinding(): WalkthroughBinding = WalkthroughBinding.inflate(layoutInflater)

    override fun setUp(savedInstanceState: Bundle?) {
        setStatusBar(R.color.white, false)

        viewModel.apply {
            val defaultReminder = DefaultReminder(this@WalkThoughtActivity)
            // The three reminders share the same default times, repeat days serialized to JSON,
            // and start and end dates of today in milliseconds. All are marked never-ending and
            // disabled. They differ only in id (1, 2, 3), type, image key and string resources.
            val listReminder = arrayListOf(
                Reminder(
                    id = 1L,
                    name = getString(R.string.str_str_blood_pressure),
                    type = ReminderType.BLOOD_PRESSURE,
                    image = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_BLOOD_PRESSURE",
                    title = getString(R.string.str_str_blood_pressure_title),
                    description = getString(R.string.str_str_blood_pressure_description),
                    times = ReminderConstants.defaultTimes,
                    repeatTimesC = JsonHelper.toJson(
                        DefaultReminderProvider(this@WalkThoughtActivity).repeatDays,
                    ),
                    startDateC = LifecycleScopes.today().toMilis().toString(),
                    endDateC = LifecycleScopes.today().toMilis().toString(),
                    isNeverEndDate = true,
                    isEnableReminder = false,
                ),
                Reminder(
                    id = 2L,
                    name = getString(R.string.str_str_heart_rate),
                    type = ReminderType.HEART_RATE,
                    image = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_HEART_RATE",
                    title = getString(R.string.str_str_heart_rate_title),
                    description = getString(R.string.str_str_heart_rate_description),
                    times = ReminderConstants.defaultTimes,
                    repeatTimesC = JsonHelper.toJson(
                        DefaultReminderProvider(this@WalkThoughtActivity).repeatDays,
                    ),
                    startDateC = LifecycleScopes.today().toMilis().toString(),
                    endDateC = LifecycleScopes.today().toMilis().toString(),
                    isNeverEndDate = true,
                    isEnableReminder = false,
                ),
                Reminder(
                    id = 3L,
                    name = getString(R.string.str_str_medicine),
                    type = ReminderType.MEDICINE,
                    image = "com.torvozo.p41_bloodpressure.ui.feature.remind.until.IMAGE_MEDICINE",
                    title = getString(R.string.str_str_time_to_take_your_medicines),
                    description = getString(R.string.str_str_don_t_forget_to_take_your_medication),
                    times = ReminderConstants.defaultTimes,
                    repeatTimesC = JsonHelper.toJson(
                        DefaultReminderProvider(this@WalkThoughtActivity).repeatDays,
                    ),
                    startDateC = LifecycleScopes.today().toMilis().toString(),
                    endDateC = LifecycleScopes.today().toMilis().toString(),
                    isNeverEndDate = true,
                    isEnableReminder = false,
                ),
            )
            // The insert runs on viewModelScope with the IO dispatcher. Setup does not wait for
            // it, and it is tied to the view model's lifetime, not to this activity's views.
            viewModelScope.launch(Dispatchers.IO) {
                insertListDefaultReminders(listReminder)
            }
        }

        binding.viewPager.let {
            it.adapter = BackgroundPagerAdapter(this)
            it.registerOnPageChangeCallback(WalkThoughtPageChangeCallback(this))
            it.setPageTransformer(DepthPageTransformer())
            // Keeps up to four pages on each side of the current one alive, so swiping back and
            // forth does not rebuild them.
            it.offscreenPageLimit = 4
        }

        // First bind of the ad slot. observeNativeAds triggers later rebinds.
        updateBigNativeAd()
    }

    override fun bindListeners() {
        // What each button does is decided by the listener class it gets, given this activity and
        // the integer shown.
        binding.btnSkip.setOnClickListener(NavigationClickListener(this, 1))

        binding.btnNextStep.setOnClickListener(AppActionClickListener(this, 1))

        binding.btnGetStarted.setOnClickListener(SwitchClickListener(this, 2))

        // Back goes to the previous page; going back from the first page closes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The pager always steps back here. The counter check below decides separately
                // whether to close the screen.
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
                if (--pages < START_PAGE) {
                    finish()
                }
            }
        })
    }

    /**
     * A callable object that launches setFirstConfigDone without waiting and then starts
     * MainActivity right away. The flag write can therefore finish after the main screen opens,
     * and this activity is not finished.
     */
    class OpenMainAction(private val activity: WalkThoughtActivity) : () -> Unit {
        override operator fun invoke() {
            activity.viewModel.apply {
                viewModelScope.launch {
                    setFirstConfigDone()
                }
            }

            activity.startActivity(MainActivity.createIntent(activity))
        }
    }

    /**
     * Observes with this activity as lifecycle owner, so updates stop once the activity is
     * destroyed.
     */
    override fun observeNativeAds() {
        val nativeManager = App.instance.nativeManager
        val block = NativeAdObserver(this)
        nativeManager.adFailedState.observe(this, Observer(block))
    }

    private class NativeAdObserver(private val activity: WalkThoughtActivity) :
        (Boolean) -> Unit {
        /**
         * The emitted value is ignored, so every emission, true or false, rebinds the ad slot.
         */
        override operator fun invoke(failed: Boolean) {
            activity.updateBigNativeAd()
        }
    }

    fun updateBigNativeAd() {
        // With logging enabled, the ad template is set INVISIBLE and not GONE, so it still takes
        // up its layout space.
        if (sharePref.isLogEnabled()) {
            binding.bigNativeTemplate.visibility = android.view.View.INVISIBLE
        } else {
            val nativeManager = App.instance.nativeManager
            // Every call binds the template again through the shared native manager, both the
            // first call from setUp and each observer emission.
            nativeManager.bindNativeAd(binding.bigNativeTemplate)
        }
    }

}
