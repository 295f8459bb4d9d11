package com.torvozo.bloodpressurepro

import app.di.SingletonComponentImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(AppTestRunner::class)
class AppStartTest {

    @Test
    fun appStartsInjectedAndNotPremiumWithoutAPurchase() {
        val app = RuntimeEnvironment.getApplication() as App
        val component = app.generatedComponent() as SingletonComponentImpl

        assertSame(app, App.instance())
        // The injected fields are the component's single instances.
        assertSame(component.provideSharePrefsProvider.get(), app.sharedPref)
        assertSame(component.provideRemoteConfigProvider.get(), app.billingRepository)
        assertSame(component.provideRemindRepositoryProvider.get(), app.appNavigator)
        // Room refuses the main thread, so the query runs where the app runs it.
        assertTrue(runBlocking(Dispatchers.IO) { component.provideBloodPressureRepositoryProvider.get().getAllRecords() }.isEmpty())

        // No purchase was made: the is_vip flag stays off under every name that reads it.
        assertFalse(app.sharedPref.isCacheExpired())
        assertFalse(app.sharedPref.isUseLove())
        assertFalse(app.dataStateFlag)
        // Play Billing can't connect here, so billing counts as unavailable.
        assertFalse(app.isBillingAvailable)
    }
}
