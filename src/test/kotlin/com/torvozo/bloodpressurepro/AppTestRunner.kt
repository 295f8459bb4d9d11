package com.torvozo.bloodpressurepro

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.AndroidSandbox
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method

/**
 * Starts the manifest's App as a device does: the manifest's content providers (Firebase's,
 * androidx.startup's) are created before App.onCreate. Robolectric leaves that off for tests.
 */
class AppTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val environment = (sandbox as AndroidSandbox).testEnvironment
        environment.javaClass.getMethod("setInstallContentProviders", Boolean::class.javaPrimitiveType)
            .invoke(environment, true)
        // A new process has a new default EventBus: one left from the last test may wait on a
        // main-thread delivery that the looper's reset dropped, and then delivers nothing more.
        bootstrappedMethod.declaringClass.classLoader!!.loadClass("org.greenrobot.eventbus.EventBus")
            .getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        super.beforeTest(sandbox, method, bootstrappedMethod)
        // App has started: give Firebase Sessions' service a binder (see SessionsServiceBinder).
        bootstrappedMethod.declaringClass.classLoader!!
            .loadClass("com.torvozo.bloodpressurepro.SessionsServiceBinderKt")
            .getMethod("giveFirebaseSessionsAServiceBinder").invoke(null)
    }
}
