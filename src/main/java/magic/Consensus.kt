package magic

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * The main goal of this class is to solve a consensus problem:
 * it allows to select one and only one object
 * out of many that can be provided via rendezvous with an invoker of [decide] function.
 *
 */
@InternalCoroutinesApi
public abstract class Consensus<T> : Node() {
    /**
     * Volatile, so isDecided and getConsensus see a value set by another thread's CAS.
     */
    @Volatile
    private var _consensus: Any? = Decisions.NO_DECISION
    /**
     * Find a consensus.
     */
    final override fun perform(affected: Any?): Any? {
        // Fast path: a decision already made is reused without calling propose.
        var consensus = _consensus
        if (consensus === Decisions.NO_DECISION) {
            // decide may still return another participant's value if that participant won the CAS
            // first.
            consensus = decide(propose(affected as T))
        }
        // Runs on every perform with the agreed value, whether or not this call made the decision.
        onDecided(affected as T, consensus)
        return consensus
    }

    /**
     * Propose your own decision.
     */
    abstract fun propose(affected: T): Any?

    /**
     * Perform operation for the consensus object.
     */
    abstract fun onDecided(affected: T, failure: Any?)

    override fun getOperation(): Consensus<*> = this

    fun isDecided(): Boolean = _consensus !== Decisions.NO_DECISION

    fun getConsensus(): Any? = _consensus

    /**
     * Atomically decides a [consensus] result.
     * @return Accepted result, [consensus] if everything went fine or previously-agreed-upon result by another participant.
     */
    fun decide(decision: Any?): Any? {
        // Either consensus already reached or proposed successfully to _consensus
        // Decision protocol should choose among proposed decision and _consensus value
        // If already decided, than carry on
        val current = _consensus
        if (current !== Decisions.NO_DECISION) return current
        // Otherwise, try CAS from NO_DECISION to decision
        if (UPDATER.compareAndSet(this, Decisions.NO_DECISION, decision)) return decision
        // A failed CAS means the field no longer holds NO_DECISION, so reading it again gives the
        // winner's value.
        return _consensus // Someone else has decided, but this consensus should've been updated too
    }

    open fun getDelay(): Long = 0L

    public companion object{
        /**
         * The field is looked up by the name "_consensus", so renaming the field breaks this
         * updater.
         */
        internal val UPDATER = AtomicReferenceFieldUpdater.newUpdater(Consensus::class.java, Any::class.java, "_consensus")
    }
}
