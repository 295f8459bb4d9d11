package com.torvozo.bloodpressurepro.base

import androidx.lifecycle.l_2
import androidx.lifecycle.s_2
import androidx.lifecycle.u_2

abstract class BaseLifecycleEvent : s_2 {

	/**
	 * Final so subclasses handle ON_DESTROY only through onDestroy; every other event is ignored.
	 */
	final override fun onStateChanged(source: u_2, event: l_2.a_2) {
		when (event) {
			l_2.a_2.ON_DESTROY -> onDestroy()
			else -> {}
		}
	}

	open fun onDestroy() {

	}

}
