/*
 * Declares three private state constants and a public RESUME_TOKEN symbol.
 */
package magic

private const val STATE_UNDECIDED = 0
private const val STATE_SUSPENDED = 1
private const val STATE_RESUMED = 2

@JvmField
val RESUME_TOKEN = Symbol("RESUME_TOKEN")
