package magic

/**
 * Represents sender for a specific element.
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
@PublishedApi
internal class UndeliveredSender<E>(
    pollResult: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: Function1<E, Unit>
) : SendElement<E>(pollResult, cont) {
    override fun remove():Boolean{
        // The callback fires only when this call actually removed the sender, so a failed removal
        // never reports the element.
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }
    override fun undeliveredElement() {
        callUndeliveredElement(onUndeliveredElement, pollResult, cont.context)
    }
}
