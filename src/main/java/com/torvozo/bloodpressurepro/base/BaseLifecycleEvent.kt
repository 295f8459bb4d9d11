package com.torvozo.bloodpressurepro.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

abstract class BaseLifecycleEvent : LifecycleEventObserver {

	/**
	 * Final so subclasses handle ON_DESTROY only through destroy; every other event is ignored.
	 */
	final override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_DESTROY -> destroy()
			else -> {}
		}
	}

	open fun destroy() {

	}

}
