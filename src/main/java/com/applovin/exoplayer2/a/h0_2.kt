/*
 * Adapts one untyped target object to four callback interfaces, casting it in each override to the
 * type that callback needs, so each instance only serves the callbacks matching the object it was
 * built with. A loaded native ad resets the pool's retry state and counts the attempt, a
 * Crashlytics task result is logged and its report file deleted, and a non-OK activity result
 * marks the fragment's update check as done.
 */
package com.applovin.exoplayer2.a

import android.util.Log
import ads.NativeAdPool as NativeAdLoader
import cb.f0_2
import com.applovin.exoplayer2.l.p_2
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.x0_2
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.fragment.HomeFragment

class h0_2(@JvmField val target: Any) : NativeAd.OnNativeAdLoadedListener,
    Continuation<Any?, Boolean>, p_2.a_2<Any?>, ActivityResultCallback<ActivityResult> {

    override fun onNativeAdLoaded(nativeAd: NativeAd) {
        val manager = target as NativeAdLoader
        // A successful load restores the configured retry delay and clears the failure streak, so
        // a later failure starts its backoff from the beginning.
        manager.retryDelay = manager.config.retryDelay()
        manager.failureCount = 0
        manager.lastFailureTime = 0L
        manager.loadAttempts += 1

        val d = nativeAd
        manager.nativeAds.add(d)
        // Equality check: with requestCount 3, adFailedState.j(true) fires only on the third
        // counted load, and not again on a fourth unless the counts change elsewhere.
        if (manager.requestCount == manager.loadAttempts) {
            manager.adFailedState.j(true)
        }
    }

    /**
     * Returns whether enqueueing succeeded; a report file that cannot be deleted is only logged,
     * and the method still returns true.
     */
    override fun then(task: Task<Any?>): Boolean {
        if (task.isSuccessful) {
            val report = task.result as f0_2
            val logger = x0_2.h
            logger.d("Crashlytics report successfully enqueued to DataTransport: ${report.c()}")
            val file = report.b()
            if (file.delete()) {
                logger.d("Deleted report file: ${file.path}")
            } else {
                logger.f("Crashlytics could not delete report file: ${file.path}", null)
            }
            return true
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
            return false
        }
    }

    override fun onActivityResult(o: ActivityResult) {
        val permissionManager = target as HomeFragment
        val activityResult = o
        // Any result other than RESULT_OK (-1)
        if (activityResult.resultCode != Activity.RESULT_OK) {
            val manager = permissionManager
            manager.updateCheckDone = true
        }
    }

    override fun invoke(o: Any?) {
        // Both casts throw if target or o is null or of another type.
        a_2.q(target as b_2.a_2, o as b_2)
    }
}
