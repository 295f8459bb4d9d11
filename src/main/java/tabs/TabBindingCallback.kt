package tabs

import app.heartrate.NewHeartRateFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * @param owner - the [NewHeartRateFragment] whose tabs are named, or the [FirebaseRemoteConfig] whose fetched configs are activated
 */
internal class TabBindingCallback(
    private val owner: Any,
) : SuccessContinuation<Void, Boolean>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Works only when owner is a NewHeartRateFragment, otherwise the cast throws; position must be
     * a valid index into tabTitles.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (owner as NewHeartRateFragment).tabTitles[position]
    }

    /**
     * Works only when owner is a FirebaseRemoteConfig: once a fetch succeeds, the fetched and the
     * active configs are both awaited and the fetched one is activated.
     */
    override fun then(result: Void?): Task<Boolean> {
        return (owner as FirebaseRemoteConfig).activate()
    }
}
