package com.google.android.gms.internal.ads

import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executor

/**
 * Helpers of the Hilt bases and of the Room DAO.
 */
object hg0 {

    /**
     * Throws IllegalStateException with message when expression is false.
     */
    @JvmStatic
    fun i(expression: Boolean, message: String) {
        Preconditions.checkState(expression, message)
    }

    /**
     * A coroutine dispatcher that runs its work on executor.
     */
    @JvmStatic
    fun j(executor: Executor): CoroutineDispatcher {
        return executor.asCoroutineDispatcher()
    }
}
