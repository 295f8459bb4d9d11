/*
 * Shows a recycler list of about-info entries and opens the chosen entry in its own screen. An ad
 * slot can be placed in the list depending on the ad settings. onInitViews creates the adapter and
 * fills it through refreshList, and onInitData attaches the click handler to that adapter. An
 * observer on the native-ad failure state keeps the ad slot in step with the ads that have loaded.
 * sharePref is lateinit, so it must be set before refreshList or onResume run.
 */
package app.ui.about

import app.info.AboutInfoAdapter
import model.placeholder.NativeAdHolder
import analytics.Analytics
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.App
import com.torvozo.bloodpressurepro.ui.MainActivity
import app.binding.RecyclerContainerBinding
import app.bloodsugar.info.BloodPressureInfo
import app.bloodpressure.model.AboutInfo
import app.bloodpressure.model.AppModel
import app.settings.AdSettings
import androidx.viewbinding.ViewBindings
import app.ui.base.BaseFragment
import app.ui.base.ViewModelFragment

class AboutInfoFragment : ViewModelFragment<RecyclerContainerBinding>() {

    lateinit var sharePref: AdSettings
    var adapter: AboutInfoAdapter? = null

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onInitViews() {
        Analytics.logEvent(
            requireContext(), "InfoMain"
        )
        adapter = AboutInfoAdapter()
        binding.recyclerView.adapter = adapter
        // Fills the list now, so the screen never starts out empty.
        refreshList()
    }

    override fun onInitData() {
        adapter?.onItemClick = {
            withBaseActivity(
                OpenAboutInfoAction(
                        requireActivity(),
                        this,
                        it as AboutInfo
                    )
            )
        }
    }

    override fun onInitObservers() {
        App.instance.nativeManager.adFailedState.observe(
            this, AdsStateListener(this)
        )
    }

    class AdsStateListener(
        private val fragment: AboutInfoFragment
    ) : (Boolean) -> Unit {

        /**
         * The outcome depends only on whether nativeAds is empty; the isFailed value passed in is
         * not read.
         */
        override fun invoke(isFailed: Boolean) {
            if (App.instance.nativeManager.nativeAds.isEmpty()) {
                // No native ads loaded: drop every ad slot from the list
                fragment.adapter?.let { adapter ->
                    val list = adapter.items.filterNot { m -> m is NativeAdHolder }
                    // The existing list is cleared and refilled instead of replaced, so the
                    // adapter keeps the same list object.
                    adapter.items.clear()
                    adapter.items.addAll(list)
                    adapter.notifyDataSetChanged()
                }
            } else {
                if (fragment.adapter?.items?.any { o -> o is NativeAdHolder } == true) {
                    fragment.adapter?.notifyDataSetChanged()
                } else {
                    // Ads are now available but the list has no slot for one, so the list is
                    // rebuilt from scratch.
                    fragment.refreshList()
                }
            }
        }
    }

    fun refreshList() {
        val list = arrayListOf<AppModel>()
        list.addAll(BloodPressureInfo.aboutItems)
        // An ad slot is added only when the cache is not expired and logging is off. For example,
        // with five about items the list holds items 0 and 1, then the ad, then items 2 to 4. This
        // needs at least two about items, or the insert at index 2 throws.
        if (!sharePref.isCacheExpired()) {
            if (!sharePref.isLogEnabled()) {
                list.add(
                    2,
                    NativeAdHolder(0)
                )
            }
        }
        adapter?.let {
            // Each rebuild gives the adapter a new list.
            it.items = ArrayList()
            it.items.addAll(list)
            it.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // This rebuilds the list only when the cache has expired. In that state refreshList adds
        // no ad slot.
        if (sharePref.isCacheExpired()) {
            if (!sharePref.isLogEnabled()) {
                refreshList()
            }
        }
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    (requireActivity() as MainActivity).showDialog(childFragmentManager)
                }
            })
    }

    override fun createBinding(): RecyclerContainerBinding {
        val view = layoutInflater.inflate(R.layout.fragment_info_2, null, false)
        // id follows whichever view is being checked, so the exception names the first required
        // view that is missing.
        var id = R.id.ivBg
        val ivBg = ViewBindings.findChildViewById<View>(view, R.id.ivBg)
        if (ivBg != null) {
            id = R.id.rcvAbout
            val rcvAbout = ViewBindings.findChildViewById<View>(view, R.id.rcvAbout) as RecyclerView?
            if (rcvAbout != null) {
                return RecyclerContainerBinding(view as ConstraintLayout, ivBg, rcvAbout)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
