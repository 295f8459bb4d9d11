/*
 * Shows a list of heart rate ranges, chosen by a type and an age passed as arguments. Instances
 * should be created through newInstance so that these arguments are set; without arguments, type 1
 * and age 0 are used.
 */
package app.heartrate

import androidx.core.os.bundleOf
import app.ui.base.BaseFragment
import app.binding.RecyclerFrameBinding
import heartrate.zone.HeartRateManager
import adapter.RangeAdapter

class HeartRateStateFragment: BaseFragment<RecyclerFrameBinding>() {
    
    private var stateType = 1
    private lateinit var adapter: RangeAdapter
    private var age = 0

    override fun onInitViews() {
        arguments?.let {
            age = it.getInt("arg_age", 0)
            stateType = it.getInt("arg_type", 1)
        }
        adapter = RangeAdapter()
        binding.recyclerView.adapter = adapter
        // type 2 lists the EHR ranges, any other type the zones matching the age
        if (stateType == 2) {
            adapter.setItems(HeartRateManager.ehrRanges)
        } else {
            // Keeps zones whose value is at most the age and whose low is at least the age. For
            // example, age 30 keeps a zone with value 20 and low 39.
            val stateList = HeartRateManager.zones.filter {
                val current = age
                it.value <= current && current <= it.low
            }
            adapter.setItems(stateList)
        }
    }

    override fun createBinding() = RecyclerFrameBinding.inflate(layoutInflater)

    companion object {
        // Delegates to StateFragmentFactory, which stores type and age under the keys read in
        // onInitViews.
        fun newInstance(type: Int, age: Int) = StateFragmentFactory.newInstance(type, age)
    }

    object StateFragmentFactory {
        fun newInstance(type: Int, age: Int): HeartRateStateFragment = HeartRateStateFragment().apply {
            arguments = bundleOf(
                "arg_type" to type,
                "arg_age" to age,
            )
        }
    }
}
