package app.concurrent

import java.util.concurrent.Executor

/**
 * An executor that runs each task immediately.
 */
internal enum class DirectExecutor : Executor {
    INSTANCE;

    /**
     * Runs the task synchronously on the calling thread, so any exception it throws reaches the
     * caller.
     */
    override fun execute(command: Runnable) {
        command.run()
    }

    override fun toString(): String = "DirectExecutor"
}
