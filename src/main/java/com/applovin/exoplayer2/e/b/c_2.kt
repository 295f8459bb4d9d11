/*
 * Adapts one untyped target to five callback interfaces by casting it per call: execute calls F,
 * an activity result runs an ActivityResultAction on the fragment, test checks a grant's time
 * window, timeUsToTargetTime delegates to p_2.an, and attachCompleter queues work on an executor
 * and returns a tag.
 */
package com.applovin.exoplayer2.e.b

import com.applovin.exoplayer2.e.p_2
import analytics.n0_2
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.concurrent.futures.CallbackToFutureAdapter
import fragments.ActivityResultAction
import permission.request.PermissionFragment
import sk.d_2
import app.async.f0_2
import app.async.r_2

class c_2(@JvmField val target: Any) : com.applovin.exoplayer2.e.a_2.d_2, j7.b_2.a_2<Any?>, d_2<Any?>,
    ActivityResultCallback<ActivityResult>, CallbackToFutureAdapter.Resolver<Any?> {

    override fun execute(): Any? {
        return (target as i7.d_2).F()
    }

    override fun onActivityResult(o: ActivityResult) {
        val fragment = target as PermissionFragment
        // The result is not inspected, so OK and cancelled results run the same action.
        val args = ActivityResultAction(fragment)
        fragment.runAction(args)
    }

    override fun test(o: Any?): Boolean {
        val grantManager = target as n0_2
        val grant = o as fd.b_2
        val b = grantManager.k.b
        var grantEstablished = true
        // When k.b is true the time check is skipped and every grant passes.
        if (!b) {
            val isGranted: Boolean
            val grantsOneTimePermission: Long
            val grantsDeploymentOfApps: Long

            // Passes only while the current time lies strictly between the two bounds
            if (f0_2.a(grant.J(), 1)) {
                // Type 1 takes its bounds from M(), type 2 from H(); any other type fails. With
                // bounds 100 and 200, now 150 passes while 100 or 200 fails.
                grantsOneTimePermission = grant.M().I()
                grantsDeploymentOfApps = grant.M().F()
                val now = grantManager.d.a()
                isGranted = now > grantsOneTimePermission && now < grantsDeploymentOfApps
            } else if (f0_2.a(grant.J(), 2)) {
                grantsOneTimePermission = grant.H().I()
                grantsDeploymentOfApps = grant.H().F()
                val now = grantManager.d.a()
                isGranted = now > grantsOneTimePermission && now < grantsDeploymentOfApps
            } else {
                isGranted = false
            }

            if (!isGranted) {
                grantEstablished = false
            }
        }
        return grantEstablished
    }

    override fun timeUsToTargetTime(positionUs: Long): Long {
        return (target as p_2).an(positionUs)
    }

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any {
        val grantManager = target as r_2
        val r = grantManager.c
        // The completer goes into u.l_2 with the manager and 0 and is run on executor c; the tag
        // is returned once execute returns, so completion depends on that task.
        val obj = u.l_2(grantManager, 0, completer)
        r.execute(obj)
        return "updateSessionConfigAsync"
    }
}
