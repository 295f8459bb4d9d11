/*
 * Hosts the blood sugar screens in one full-screen frame above an ad banner. The launch intent's
 * action number picks the first fragment to add. For actions 1 and 2, the intent's order extra is
 * first handed to the view model as its filter. showFragment stacks every screen on the back
 * stack, and onRecordSaved pops the top one. The banner is hidden on resume once the ad settings
 * report an expired cache.
 */
package com.torvozo.bloodpressurepro.ui.activities.bloodsugar

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import base.BaseActivity
import app.ui.bloodsugar.AddBloodSugarFragment
import app.ui.bloodsugar.BloodSugarDetailFragment
import app.ui.bloodsugar.BloodSugarDetailFragment2
import app.ui.bloodsugar.BloodSugarHistoryFragment
import com.bloodpressuretracker.heartrate.healthly.R
import com.torvozo.bloodpressurepro.ui.viewmodels.bloodsugar.BloodSugarViewModel
import app.binding.AdBannerFallbackBinding
import app.binding.ShimmerLayoutBinding
import extensions.hide
import app.ui.base.BaseFragment
import javax.inject.Inject
import app.bloodpressure.model.OrderBloodPressure
import app.settings.AdSettings

class BloodSugarActivity :
    BaseActivity<AdBannerFallbackBinding>() {
  /**
   * Scoped to this activity through viewModels, so the filter set in onInitView survives
   * configuration changes.
   */
  private val viewModel by viewModels<BloodSugarViewModel>()
  @Inject lateinit var sharePref: AdSettings

  override fun inflateBinding(): AdBannerFallbackBinding {
    // Inflated without a parent. The root must be a ConstraintLayout, or the cast in the binding
    // constructor throws ClassCastException.
    val view = layoutInflater.inflate(R.layout.activity_blood_sugar, null, false)
    // Tracks the view being looked up so a missing one is reported by name.
    var id = R.id.frame_full_screen
    val frameFullScreen = ViewBindings.findChildViewById<FrameLayout>(view, id)
    if (frameFullScreen != null) {
      id = R.id.layout_ad
      val layoutAd = ViewBindings.findChildViewById<View>(view, id)
      if (layoutAd != null) {
        return AdBannerFallbackBinding(
            view as ConstraintLayout, frameFullScreen, ShimmerLayoutBinding.bind(layoutAd))
      }
    }
    // id names the lookup that failed last. For example, if frame_full_screen is found but
    // layout_ad is not, the name of layout_ad is reported.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException("Missing required view with ID: $resourceName")
  }

  override fun getAdLayout(): ShimmerLayoutBinding {
    return binding.layoutAd
  }

  override fun onInitViews() {}

  override fun onInitView(savedInstanceState: Bundle?) {

    setStatusBar(R.color.color_bg_record, true)
    // A missing extra falls back to 1, the detail screen.
    val action = intent.getIntExtra(ARG_ACTION, 1)
    // Only the detail (1) and history (2) screens read an order, so only they set the filter.
    if (action == 1 || action == 2) {
      try {
        // API 33 and above use the typed getter. Older versions read an untyped Parcelable and
        // safe-cast it, so a wrong type gives null.
        val order =
            if (Build.VERSION.SDK_INT >= 33) {
              intent.getParcelableExtra(ARG_ORDER, OrderBloodPressure::class.java)
            } else {
              intent.getParcelableExtra<Parcelable>(ARG_ORDER) as? OrderBloodPressure
            }
        // The !! throws when the extra is absent or of another type. The catch below then falls
        // back to OrderBloodPressure(0).
        viewModel.setFilter(order!!)
      } catch (e: Exception) {
        viewModel.setFilter(OrderBloodPressure(0))
      }
    }
    // On recreation the fragment manager restores the added screens, so adding them again would
    // stack duplicates. Actions outside 1 to 4, or action 4 without an id, add nothing and leave
    // the frame empty.
    if (savedInstanceState == null) when (action) {
      1 -> {
        showFragment(BloodSugarDetailFragment())
      }
      2 -> {
        showFragment(BloodSugarHistoryFragment())
      }
      3 -> {
        showFragment(AddBloodSugarFragment())
      }
      4 -> {
        val id = intent.getLongExtra(ARG_ID, -1L)
        if (id != -1L) {
          showFragment(BloodSugarDetailFragment2.Factory.newInstance(id))
        }
      }
    }
  }

  override fun observeData() {}

  fun showFragment(fragment: BaseFragment<*>) {
    val fragmentManager = supportFragmentManager
    val ft = fragmentManager.beginTransaction()
    // Tagged with the class name. Even the first screen goes on the back stack, so Back from it
    // empties the frame, and only a second Back closes the activity.
    ft.add(binding.frameFullScreen.id, fragment, fragment::class.java.name)
    ft.addToBackStack(null)
    ft.commit()
  }

  /**
   * Called once an edited record is saved: the edit screen is taken off the back stack before the
   * record's detail screen is shown.
   */
  fun onRecordSaved() {
    supportFragmentManager.popBackStack()
  }

  override fun onResume() {
    super.onResume()
    // Hidden only; nothing in this class shows the banner again.
    if (sharePref.isCacheExpired()) {
      binding.layoutAd.root.hide()
    }
  }

  companion object Launcher {
    private const val ARG_ID = "arg_blood_sugar_id"
    private const val ARG_ACTION = "arg_action_blood"
    private const val ARG_ORDER = "arg_order_blood"

    /**
     * The default id of -1 matches the "no id" value that action 4 checks, and the default action
     * 1 opens the detail screen.
     */
    fun createIntent(
        context: Context,
        id: Long? = -1L,
        action: Int? = 1,
        order: OrderBloodPressure? = null
    ): Intent {
      val i = Intent(context, BloodSugarActivity::class.java)
      i.putExtra(ARG_ID, id)
      i.putExtra(ARG_ACTION, action)
      i.putExtra(ARG_ORDER, order)
      return i
    }
  }
}
