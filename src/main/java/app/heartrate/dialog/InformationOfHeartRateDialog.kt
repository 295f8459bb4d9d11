/*
 * Shows the age and gender passed in arguments above a two-page pager of HeartRateStateFragment
 * pages, resting and exercise, each built with that age. initConfig reads the arguments, builds
 * the title and page lists in matching order, and wires them through FragmentListPagerAdapter and
 * TabLayoutMediator. It then switches to the page for the mode once the dialog is started.
 * selectModeTab applies the same choice on demand.
 */
package app.heartrate.dialog

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.binding.DialogInformationOfHeartRateNewBinding
import app.heartrate.HeartRateStateFragment
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseFragment
import app.ui2.FragmentListPagerAdapter
import com.bloodpressuretracker.heartrate.healthly.R
import com.google.android.material.tabs.TabLayoutMediator

class InformationOfHeartRateDialog : BaseDialogFragment<ViewBinding>() {

    override val cancelable: Boolean = true
    /**
     * 998 is also the value used when the argument is absent.
     */
    private var mode = 998
    private var age: Int = 0
    private var gender: Int = 0

    private lateinit var arrayTabFragment: ArrayList<BaseFragment<*>>
    private lateinit var tabTitles: ArrayList<String>
    private lateinit var viewPagerAdapter: FragmentListPagerAdapter

    override fun createBinding(): ViewBinding {
        return DialogInformationOfHeartRateNewBinding.inflate(layoutInflater)
    }

    override fun initConfig(args: Bundle?) {
        // With no arguments or missing keys, age and gender become 0 and mode becomes 998.
        age = arguments?.getInt("arg_age", 0) ?: 0
        gender = arguments?.getInt("arg_gender", 0) ?: 0
        mode = arguments?.getInt("arg_mode", 998) ?: 998

        // Titles are matched to pages by index, since the mediator labels each position with
        // tabTitles[position].
        tabTitles = arrayListOf(
            getString(R.string.str_str_resting),
            getString(R.string.str_str_exercise)
        )
        arrayTabFragment = arrayListOf(
            HeartRateStateFragment.newInstance(1, age),
            HeartRateStateFragment.newInstance(2, age)
        )

        (binding as DialogInformationOfHeartRateNewBinding).apply {
            viewPagerAdapter = FragmentListPagerAdapter(
                childFragmentManager,
                lifecycle,
                arrayTabFragment
            )
            // With two pages and a limit of 2, the page that is not shown is kept alive instead of
            // being rebuilt on each swipe.
            vpPressureInput.offscreenPageLimit = arrayTabFragment.size
            vpPressureInput.adapter = viewPagerAdapter
            // The adapter is set first because TabLayoutMediator needs it already in place when
            // attach is called.
            TabLayoutMediator(tabSelector, vpPressureInput) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

            // Mode 998 opens on the first (resting) tab, any other mode on the second.
            Handler(Looper.getMainLooper()).postDelayed({
                // The switch waits 200 ms and then until the lifecycle is at least STARTED.
                // Example: mode 5 gives currentItem 1.
                lifecycleScope.launchWhenStarted {
                    (binding as DialogInformationOfHeartRateNewBinding).vpPressureInput.currentItem =
                        if (mode == 998) 0 else 1
                }
            }, 200L)
            tvAge.text = getString(R.string.str_str_age_value, "$age")
            // Example: gender 2, or any value other than 0 or 1, shows the "other" string.
            tvGender.text = when (gender) {
                0 -> getString(R.string.str_str_gender_male)
                1 -> getString(R.string.str_str_gender_female)
                else -> getString(R.string.str_str_gender_other)
            }
        }
    }

    override fun onInitListeners() {
        (binding as DialogInformationOfHeartRateNewBinding).apply {
            btnGotIt.setOnClickListener {
                dismissDialog(false, false)
            }
        }
    }

    /**
     * Opens the tab of the mode: 998 the first (resting) tab, any other mode the second.
     */
    fun selectModeTab() {
        (binding as DialogInformationOfHeartRateNewBinding).vpPressureInput.currentItem =
            if (mode == 998) 0 else 1
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
