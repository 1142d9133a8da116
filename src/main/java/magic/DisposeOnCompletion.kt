/*
 * Disposes the given handle whenever the job's completion handler fires, whatever the cause.
 */
package magic

class DisposeOnCompletion(
    job: Job,
    @JvmField val handle: DisposableHandle
) : CancelHandlerBase<Job>(job) {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
    override fun toString(): String = "DisposeOnCompletion[$handle]"
}
