/*
 * Top-level helpers that complete a task context and read a task's context.
 */
package magic

fun completeTaskContext(context: SchedulerTaskContext) = context.complete()

fun taskContextOf(task: SchedulerTask): SchedulerTaskContext = task.taskContext
