/*
 * Shows the home dashboard: four tracker tiles that open tracker screens, and one summary card
 * that shows the latest blood pressure, heart rate, stress or blood sugar record, depending on the
 * index picked from a drop-down popup. HomeViewModel holds the latest record of each type and the
 * selected index in LiveData. The observers here paint the matching card and then rerun the
 * visibility switch, so a card appears once both its record and the selection are known. Event bus
 * messages about saved records make the view model reload, and the results come back through the
 * same observers. The fragment also asks for the notification permission, checks Play for an
 * update on first launch, and handles back presses with a dialog.
 */
package app.fragment

import android.Manifest
import android.content.res.ColorStateList
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.applovin.exoplayer2.a.h0_2
import com.applovin.exoplayer2.a.k0_2
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import com.torvozo.bloodpressurepro.ui.viewmodels.HomeViewModel
import com.torvozo.bloodpressurepro.utils.PermissionManager2
import app.binding.ResultDetailBinding
import app.dialog2.UpgradeVersionDialog
import app.settings.AdSettings
import app.bloodpressure.model.BloodPressure
import app.bloodsugar3.BloodSugar
import bloodsugar.core.BloodSugarData
import app.model.BloodPressureRecord
import app.ui3.BloodPressureData
import app.alarms.CallbackDispatcher
import app.ui.bloodsugar2.SelectTypeClickListener
import heartrate.zone.HeartRateManager
import health.stress.StressRanges
import extensions.setDebouncedClickListener
import model.placeholder.NativeAdListener
import heartrate.BloodSugarChangedEvent
import heartrate.HeartRateEvent
import heartrate.RecordHolder
import com.bloodpressuretracker.heartrate.healthly.R
import kotlinx.coroutines.Dispatchers
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlinx.coroutines.launch
import app.ui2.TabClickListener

/**
 * Relies on the base class calling onInitViews, onInitData and onInitObservers. appUpdateManager
 * is set only in onInitViews, so calling onUpdateAppRequested before that throws
 * UninitializedPropertyAccessException.
 */
class HomeFragment : HiltFragment<ResultDetailBinding>(), UpgradeVersionDialog.OnUpdateAppListener {
    /**
     * Shared by every observer and click handler below; a null LiveData value means that record
     * type has no entry yet.
     */
    val homeViewModel: HomeViewModel by viewModels()
    lateinit var permissionManager: PermissionManager2
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>
    lateinit var sharePref: AdSettings
    /**
     * Set before the asynchronous update lookup starts, so a second onInitViews on the same
     * instance does not start another lookup while the first is pending.
     */
    private var updateRequested = false
    /**
     * Public and never set in this class; setting it to true from outside skips the first-launch
     * update check.
     */
    var updateCheckDone = false
    private lateinit var appUpdateManager: AppUpdateManager
    private lateinit var updateLauncher: ActivityResultLauncher<IntentSenderRequest>
    /**
     * Kept so onResume can remove the previous callback before adding a new one; without that,
     * each resume would stack another handler.
     */
    private var backPressedCallback: OnBackPressedCallback? = null

    override fun getNativeAd(): NativeAdListener? = binding.adTemplate
    override fun createBinding(): ResultDetailBinding = ResultDetailBinding.inflate(layoutInflater)

    /**
     * Activity result launchers must be registered before the fragment is created, so both are
     * registered at construction rather than when first launched.
     */
    init {
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            k0_2(this)
        )

        updateLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            h0_2(this)
        )
    }

    override fun onInitViews() {
        // The four tile backgrounds load through Glide with center crop, so each image fills its
        // ImageView and is trimmed to its bounds.
        Glide.with(requireContext())
            .load(R.drawable.bg_tracker_blood_pressure)
            .centerCrop()
            .into(binding.ivIcon1)

        Glide.with(requireContext())
            .load(R.drawable.bg_tracker_heart_rate)
            .centerCrop()
            .into(binding.ivIcon2)

        Glide.with(requireContext())
            .load(R.drawable.bg_tracker_stress)
            .centerCrop()
            .into(binding.ivIcon3)

        Glide.with(requireContext())
            .load(R.drawable.bg_tracker_blood_sugar)
            .centerCrop()
            .into(binding.ivIcon4)
        // Touch the lazy view model so it is created here
        homeViewModel
        // The notification prompt appears only once some data exists, meaning at least one blood
        // sugar, blood pressure or heart rate entry; with all three empty, nothing is asked.
        if (BloodSugarData.history.isNotEmpty() || BloodPressureData.bloodPressures.isNotEmpty() || HeartRateManager.bloodPressures.isNotEmpty()) {
            // POST_NOTIFICATIONS is a runtime permission only from API 33 (Tiramisu), so older
            // devices skip the request; isReloadPending must also be true.
            if (sharePref.isReloadPending() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // 0 is PackageManager.PERMISSION_GRANTED, so the request goes ahead only while the
                // permission is not granted.
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) != 0
                ) {
                    // Checked again right before the request is launched
                    if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.POST_NOTIFICATIONS
                        ) != 0
                    ) {
                        // The user's answer is delivered to the callback registered in init.
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }
            }
        }

        appUpdateManager = AppUpdateManagerFactory.create(requireActivity())

        // Runs only on first launch, and only once per instance, because updateRequested is set
        // before the task result arrives.
        if (sharePref.isFirstLaunch()) {
            if (!updateRequested && !updateCheckDone) {
                updateRequested = true
                val appUpdateInfoTask = appUpdateManager.appUpdateInfo
                // The lookup is asynchronous; only a successful result reaches
                // UpdateStatusHandler, and a failed task gets no listener here.
                appUpdateInfoTask.addOnSuccessListener(CallbackDispatcher(UpdateStatusHandler(this)))
            }
        }
    }


    override fun onInitData() {
        // Opens a record-type menu anchored under the divider; each item listener receives the
        // popup window together with the fragment.
        binding.divider.setDebouncedClickListener { view ->
            val popupView =
                LayoutInflater.from(requireContext()).inflate(R.layout.popup_type_record, null)
            val tvBlood = popupView.findViewById<TextView>(R.id.tvBlood)
            val tvHeartRate = popupView.findViewById<TextView>(R.id.tvHeartRate)
            val tvStress = popupView.findViewById<TextView>(R.id.tvStress)
            val tvSugar = popupView.findViewById<TextView>(R.id.tvSugar)
            val ivDrop = binding.ivIcon5
            // Marks the drop-down arrow as activated while the menu is being shown.
            ivDrop.isActivated = true
            // Create PopupWindow
            val width = view.measuredWidth
            // Matches the popup width to the anchor's measured width; the last argument makes it
            // focusable, so touching outside or pressing back dismisses it.
            val popupWindow = PopupWindow(popupView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

            tvBlood.setOnClickListener(TabClickListener(popupWindow, 1, this))
            tvHeartRate.setOnClickListener(PopupSelect1Listener(popupWindow, this))
            tvStress.setOnClickListener(SelectTypeClickListener(popupWindow, 1, this))
            tvSugar.setOnClickListener(PopupSelect3Listener(popupWindow, this))

            popupWindow.setOnDismissListener(PopupDismissListener(this))
            // The y offset of -20 pixels pulls the menu up so it slightly overlaps its anchor.
            popupWindow.showAsDropDown(view, 0, -20)
        }

        // Sections 1 to 4 are the tracker tiles; each passes an action built with the host
        // activity to withBaseActivity.
        binding.clSection1.setDebouncedClickListener {
            val activity = requireActivity()
            withBaseActivity(OpenTrackerDefaultAction(activity))
        }

        binding.clSection2.setDebouncedClickListener {
            val activity = requireActivity()
            withBaseActivity(OpenTrackerType1Action(activity))
        }

        binding.clSection3.setDebouncedClickListener {
            val activity = requireActivity()
            withBaseActivity(OpenTrackerType2Action(activity))
        }

        binding.clSection4.setDebouncedClickListener {
            val activity = requireActivity()
            withBaseActivity(OpenTrackerType3Action(activity))
        }

        // Sections 5 to 8 are the summary cards; a tap does nothing while the matching LiveData is
        // null, because there is no record to open.
        binding.clSection5.setDebouncedClickListener {
            val bp = homeViewModel.bloodPressureRecords.value
            bp?.let {
                val activity = requireActivity()
                withBaseActivity(OpenBloodHistoryDetailAction(activity, it))
            }
        }

        binding.clSection6.setDebouncedClickListener {
            val hr = homeViewModel.heartRateRecords.value
            hr?.let {
                val activity = requireActivity()
                // Heart rate and stress details receive their BloodPressure record wrapped in a
                // BloodPressureRecord, while blood pressure and blood sugar pass their record
                // directly.
                withBaseActivity(OpenHeartRateDetailAction(activity, BloodPressureRecord(0, false, it)))
            }
        }

        binding.clSection7.setDebouncedClickListener {
            val st = homeViewModel.stressRecords.value
            st?.let {
                val activity = requireActivity()
                withBaseActivity(OpenStressDetailAction(activity, BloodPressureRecord(0, false, it)))
            }
        }

        binding.clSection8.setDebouncedClickListener {
            val sg = homeViewModel.bloodSugarRecords.value
            sg?.let {
                val activity = requireActivity()
                withBaseActivity(OpenBloodSugarAction(activity, it))
            }
        }
    }

    override fun onInitObservers() {
        val playStoreUrls = App.playStoreUrls
        val nativeManager = App.instance.nativeManager
        // Whenever the native ad manager's failure state changes, the ads are requested again.
        nativeManager.adFailedState.observe(this, FunctionObserver {
            loadNativeAds()
        })
        // Each record observer fills its card only for a non-null value but calls
        // refreshRecordType either way, so the empty-state label follows the current data. For
        // example, with index 0 selected and the blood pressure value becoming null, the card
        // keeps its old text and tvRun becomes visible.
        homeViewModel.bloodPressureRecords.observe(
            this,
            FunctionObserver { r ->
                (r as BloodPressure?)?.let {
                    binding.tvLabel1.text = androidx.activity.p_2.h(it.date, "dd-MM-yyyy")
                    // One classification supplies the label string and both colours, so the
                    // numbers, label text and badge tint always agree.
                    val info = BloodPressureData.classifyBloodPressure(it)
                    binding.tvValue1.text = requireContext().getString(info.name)
                    // tvBig2 shows the systolic value and tvBig1 the diastolic value.
                    binding.tvBig2.text = it.systolic.toString()
                    binding.tvBig1.text = it.diastolic.toString()

                    binding.tvBig2.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            info.color
                        )
                    )
                    binding.tvBig1.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            info.color
                        )
                    )

                    binding.tvValue1.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            info.color
                        )
                    )

                    binding.tvValue1.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        info.colorSecond
                    )
                }
                refreshRecordType()
            }
        )

        homeViewModel.heartRateRecords.observe(
            this,
            FunctionObserver { r ->
                (r as BloodPressure?)?.let {
                    binding.tvHuge1.text = it.pulse.toString()
                    binding.tvLabel2.text = androidx.activity.p_2.h(it.date, "dd-MM-yyyy")
                    val pri = sharePref.getPriceInfo()
                    // The zone depends on the saved age and gender as well as the pulse and tag,
                    // so the same pulse can fall in different zones for different profiles.
                    val zone = HeartRateManager.getZoneTheme(pri.age, pri.gender, it.pulse, it.tag)
                    binding.tvValue2.text = requireContext().getString(zone.stateStrId)

                    binding.tvHuge1.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            zone.color
                        )
                    )
                    binding.tvValue2.setTextColor(ContextCompat.getColor(requireContext(), zone.color))
                    binding.tvValue2.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            zone.colorBackground
                        )
                    )
                }
                refreshRecordType()
            }
        )

        homeViewModel.stressRecords.observe(
            this,
            FunctionObserver { r ->
                (r as BloodPressure?)?.let {
                    binding.tvHuge2.text = it.stress.toString()
                    binding.tvLabel3.text = androidx.activity.p_2.h(it.date, "dd-MM-yyyy")
                    sharePref.getPriceInfo()
                    val low = StressRanges.lowRange
                    // The range is found from the stress value alone; its state supplies the label
                    // and both colours.
                    val range = StressRanges.findRange(it.stress)
                    binding.tvValue3.text = requireContext().getString(range.stressState.stateStrID)

                    binding.tvHuge2.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            range.stressState.color
                        )
                    )
                    binding.tvValue3.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            range.stressState.color
                        )
                    )

                    binding.tvValue3.backgroundTintList = ColorStateList.valueOf(
                        ContextCompat.getColor(
                            requireContext(),
                            range.stressState.colorBackground
                        )
                    )
                }
                refreshRecordType()
            }
        )

        homeViewModel.bloodSugarRecords.observe(
            this,
            FunctionObserver { r ->
                (r as BloodSugar?)?.let {
                    // Runs on the IO dispatcher inside lifecycleScope, so it is cancelled when the
                    // fragment is destroyed; refreshRecordType below runs at once without waiting
                    // for it.
                    lifecycleScope.launch(Dispatchers.IO) {
                        LastSugarInfoCoroutine(this@HomeFragment, it).run()
                    }
                }
                refreshRecordType()
            }
        )

        // Index 0 is blood pressure, 1 heart rate, 2 stress and 3 blood sugar, as handled by
        // showRecordType.
        homeViewModel.selectedIndex.observe(
            this,
            FunctionObserver { type ->
                (type as Int?)?.let {
                    showRecordType(it)
                }
            }
        )
    }

    /**
     * Called after every record update so visibility is recomputed with the current selection,
     * even though the selection itself did not change.
     */
    private fun refreshRecordType() {
        val selectedRecordType = homeViewModel.selectedIndex.value
        showRecordType(selectedRecordType)
    }

    /**
     * Shows only the card for the chosen type and keeps the other three INVISIBLE, so they still
     * take layout space. tvRun, the empty label, is visible only when the chosen type has no
     * record. Null, or any value outside 0 to 3, leaves every view as it was.
     */
    private fun showRecordType(type: Int?) {
        when (type) {
            0 -> {
                binding.tvRun14.text = getString(R.string.str_str_blood_pressure)
                if (homeViewModel.bloodPressureRecords.value == null) {
                    binding.tvRun.visibility = View.VISIBLE
                } else {
                    binding.tvRun.visibility = View.INVISIBLE
                }
                binding.clSection5.visibility = View.VISIBLE
                binding.clSection6.visibility = View.INVISIBLE
                binding.clSection7.visibility = View.INVISIBLE
                binding.clSection8.visibility = View.INVISIBLE
            }

            1 -> {
                binding.tvRun14.text = getString(R.string.str_str_heart_rate)
                if (homeViewModel.heartRateRecords.value == null) {
                    binding.tvRun.visibility = View.VISIBLE
                } else {
                    binding.tvRun.visibility = View.INVISIBLE
                }
                binding.clSection5.visibility = View.INVISIBLE
                binding.clSection6.visibility = View.VISIBLE
                binding.clSection7.visibility = View.INVISIBLE
                binding.clSection8.visibility = View.INVISIBLE
            }

            2 -> {
                binding.tvRun14.text = getString(R.string.str_str_stress)
                if (homeViewModel.stressRecords.value == null) {
                    binding.tvRun.visibility = View.VISIBLE
                } else {
                    binding.tvRun.visibility = View.INVISIBLE
                }
                binding.clSection5.visibility = View.INVISIBLE
                binding.clSection6.visibility = View.INVISIBLE
                binding.clSection7.visibility = View.VISIBLE
                binding.clSection8.visibility = View.INVISIBLE
            }

            3 -> {
                binding.tvRun14.text = getString(R.string.str_str_blood_sugar)
                if (homeViewModel.bloodSugarRecords.value == null) {
                    binding.tvRun.visibility = View.VISIBLE
                } else {
                    binding.tvRun.visibility = View.INVISIBLE
                }
                binding.clSection5.visibility = View.INVISIBLE
                binding.clSection6.visibility = View.INVISIBLE
                binding.clSection7.visibility = View.INVISIBLE
                binding.clSection8.visibility = View.VISIBLE
            }
        }
    }

    override fun onUpdateAppRequested() {
        // Asks Play for fresh update info on each call instead of reusing the first-launch result,
        // then starts the flow through updateLauncher. Update type 1 is AppUpdateType.IMMEDIATE,
        // and asset pack deletion is allowed so the update has room.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(com.applovin.impl.privacy.a.m_2 { a: Any? ->
            appUpdateManager.startUpdateFlowForResult(a as AppUpdateInfo, updateLauncher, AppUpdateOptions
                .newBuilder(1)
                .setAllowAssetPackDeletion(true)
                .build())
        })
    }

    /**
     * Adapts a plain function to LiveData's Observer; the value arrives untyped, which is why
     * every observer above casts it.
     */
    class FunctionObserver(private val function: Function1<Any?, Unit>) :
        Observer<Any?> {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        /**
         * Equality and hash follow the wrapped function, so two wrappers around the same function
         * compare as one observer.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionObserver &&
                    function == other.function
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }



    /**
     * The record event and the heart rate event both reload blood pressure, heart rate and stress
     * together, since those three cards all read BloodPressure records; blood sugar reloads only
     * on its own event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordEvent(event: RecordHolder) {
        homeViewModel.loadBloodPressureRecent()
        homeViewModel.loadHeartRateRecent()
        homeViewModel.loadStressRecent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordHeartEvent(event: HeartRateEvent) {
        homeViewModel.loadBloodPressureRecent()
        homeViewModel.loadHeartRateRecent()
        homeViewModel.loadStressRecent()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRecordSugarEvent(event: BloodSugarChangedEvent) {
        homeViewModel.loadBloodSugarRecent()
    }

    override fun usesEventBus(): Boolean {
        return true
    }

    /**
     * Native ads are requested on every resume unless logging is enabled.
     */
    override fun onResume() {
        super.onResume()
        if (!sharePref.isLogEnabled()) {
            loadNativeAds()
        }
        backPressedCallback?.remove()
        // Tied to viewLifecycleOwner, so the callback is also removed when the view is destroyed.
        // The host must be MainActivity, or the cast throws ClassCastException when back is
        // pressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (requireActivity() as MainActivity).showDialog(childFragmentManager)
                }
            }.also { backPressedCallback = it })
    }

    companion object {
        const val REQUEST_DEFAULT = 0
    }
}
