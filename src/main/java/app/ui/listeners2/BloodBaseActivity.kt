package app.ui.listeners2

import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity
import com.bloodpressuretracker.heartrate.healthly.databinding.ActivityBloodPressureHistoryBinding

/**
 * Base of the blood-pressure history screen: BaseActivity over its binding, with
 * getLayoutAdBinding as the banner container.
 */
abstract class BloodBaseActivity : BaseActivity<ActivityBloodPressureHistoryBinding>() {

    open fun getLayoutAdBinding(): ViewBinding? = null

    override fun getAdLayout(): ViewBinding? = getLayoutAdBinding()
}
