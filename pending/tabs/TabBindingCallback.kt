package tabs

import app.heartrate.NewHeartRateFragment
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * @param owner - the [NewHeartRateFragment] whose tabs are named, or the [ConfigHolder] whose configs are merged
 */
internal class TabBindingCallback(
    private val owner: Any,
) : SuccessContinuation<Void, Void>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Works only when owner is a NewHeartRateFragment, otherwise the cast throws; position must be
     * a valid index into nameTabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = (owner as NewHeartRateFragment).nameTabs[position]
    }

    /**
     * Works only when owner is a ConfigHolder. Both b() tasks are awaited whether they succeed or
     * fail, then both go to ConfigMerger on executor.
     */
    override fun then(result: Void?): Task<Void> {
        with(owner as ConfigHolder) {
            val primaryTask = primaryConfig.b()
            val secondaryTask = secondaryConfig.b()
            return Tasks.whenAllComplete(primaryTask, secondaryTask)
                .continueWithTask(executor, ConfigMerger(this, primaryTask, secondaryTask))
        }
    }
}
