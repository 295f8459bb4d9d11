/*
 * Receives the ads SDK's initialization callback and does nothing with the status it reports.
 */
package app.di

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener

class AdsInitListener : OnInitializationCompleteListener {
    override fun onInitializationComplete(status: InitializationStatus) {}
}
