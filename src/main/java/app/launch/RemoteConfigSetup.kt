/*
 * Sets up Firebase Remote Config at launch. Defaults come from an XML resource, the activity
 * applies the current values right away, and then a fetch-and-activate runs whose result goes to
 * RemoteConfigCompleteListener.
 */
package app.launch

import com.bloodpressuretracker.heartrate.healthly.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.torvozo.bloodpressurepro.ui.activities.splash.LaunchActivity

fun setUpRemoteConfig(activity: LaunchActivity) {
    val remoteConfig = FirebaseRemoteConfig.getInstance()
    val settings = FirebaseRemoteConfigSettings.Builder()
        .setMinimumFetchIntervalInSeconds(3600L)
        .build()
    remoteConfig.setConfigSettingsAsync(settings)
    remoteConfig.setDefaultsAsync(R.xml.filebase_default_config)
    activity.applyRemoteConfig(remoteConfig)
    remoteConfig.fetchAndActivate()
        .addOnCompleteListener(RemoteConfigCompleteListener(activity, remoteConfig))
}
