/*
 * Observes an activity's lifecycle, but all six callbacks have empty bodies, so attaching it
 * changes nothing.
 */
package com.torvozo.bloodpressurepro.utils

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner


class PermissionManager2(private val activity: AppCompatActivity) : DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onDestroy(owner: LifecycleOwner) {
    }

}
