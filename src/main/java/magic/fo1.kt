/*
 * Defines a cancellation exception that carries a job and an optional cause. Instances are
 * compared and hashed by message, job and cause, and no stack trace is captured.
 */
package magic

import java.util.concurrent.CancellationException

class fo1(
    message: String,
    cause: Throwable?,
    @JvmField val job: eo1
) : CancellationException(message), l80<fo1> {

    /**
     * The superclass takes only a message, so a non-null cause is attached afterwards through a
     * single initCause call.
     */
    init {
        if (cause != null) {
            initCause(cause)
        }
    }

    override fun a(): fo1? {
        return null
    }

    override fun equals(other: Any?): Boolean {
        if (other !== this) {
            if (other is fo1) {
                if (other.message == message && other.job == job && other.cause == cause) {
                    return true
                }
            }
            return false
        }
        return true
    }

    /**
     * The Throwable constructor calls this method, so creating an instance captures no stack
     * frames.
     */
    override fun fillInStackTrace(): Throwable {
        stackTrace = emptyArray()
        return this
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals; message is the non-null constructor argument, so the !!
        // holds.
        val result = (message!!.hashCode() * 31 + job.hashCode()) * 31
        return result + (cause?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return super.toString() + "; job=" + job
    }
}
