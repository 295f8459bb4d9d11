package tasks

import java.util.concurrent.Executor

/**
 * Runs the Task listeners that await() adds on the thread that completes the Task, with no hop.
 * Kotlin names it as the Executor; Java calls TaskExecutor.execute(runnable).
 */
class TaskExecutor {
    companion object : Executor {
        @JvmStatic
        override fun execute(command: Runnable) {
            command.run()
        }
    }
}
