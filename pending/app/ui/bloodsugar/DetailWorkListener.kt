package app.ui.bloodsugar

import androidx.lifecycle.lifecycleScope
import app.ads4.AdEventListener

class DetailWorkListener(private val fragment: BloodSugarDetailFragment) : AdEventListener {
    override fun onStart() {}

    override fun onWork() {
        // The advice screen opens only once the fragment is at least started.
        fragment.lifecycleScope.launchWhenStarted {
            fragment.openDetailAdvice()
        }
    }
}
