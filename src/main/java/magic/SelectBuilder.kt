package magic

/**
 * Scope for select invocation.
 */
public interface SelectBuilder<in R> {
    /**
     * Registers a clause in this select expression without additional parameters that does not select any value.
     */
    public fun SelectClause0.onSelect(block: Function1<Continuation<R>, Any?>)

    @ExperimentalApi
    public fun onTimeout(timeMillis: Long, block: Function1<Continuation<R>, Any?>)

    fun <Q> SelectClause1<Q>.onReceive(block: Function2<Q, Continuation<R>, Any?>)

    /**
     * A send with no value passes null as the parameter, which is why P must be nullable here.
     */
    fun <P, Q> SelectClause2<P?, Q>.onSend(block: Function2<Q, Continuation<R>, Any?>) {
        onSendValue(null, block)
    }

    fun <P, Q> SelectClause2<P, Q>.onSendValue(param: P, block: Function2<Q, Continuation<R>, Any?>)
}
