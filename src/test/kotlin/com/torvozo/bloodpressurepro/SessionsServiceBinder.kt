package com.torvozo.bloodpressurepro

import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Firebase Sessions binds its lifecycle service and sends it a message whenever an activity comes
 * to the front. Robolectric connects the bind with a null binder, so the send throws on a Firebase
 * thread and Crashlytics' handler ends the test JVM (System.exit) once a test runs for a while.
 * Tests that open screens give the service a binder that takes the messages, as the service would:
 * for a bind still to come, and for one already made at the start.
 */
fun giveFirebaseSessionsAServiceBinder() {
    val app = RuntimeEnvironment.getApplication()
    val service = ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
    val binder = Messenger(Handler(Looper.getMainLooper())).binder
    shadowOf(app).setComponentNameAndServiceForBindService(service, binder)
    shadowOf(Looper.getMainLooper()).idle()
    shadowOf(app).boundServiceConnections
        .filter { it.javaClass.name.startsWith("com.google.firebase.sessions.") }
        .forEach { it.onServiceConnected(service, binder) }
}
