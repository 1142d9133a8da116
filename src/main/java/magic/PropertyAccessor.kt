package magic

interface PropertyAccessor<T, V> : KProperty<V>, Function1<T, V> {

    /**
     * The getter can also be invoked directly as a function from receiver to value.
     */
    public interface PropertyGetter<T, V> : KProperty.ChannelOwner<V>, Function1<T, V>

    /**
     * A [PropertyGetter] for this property.
     */
    val channel: PropertyGetter<T, V>

    /**
     * Invokes the getter of this property.
     */
    public operator fun get(receiver: T): V

    /**
     * Returns the delegate for the given [receiver], or null.
     */
    @SinceKotlin("1.1")
    public fun getDelegate(receiver: T): Any?
}
