/*
 * Adds get, a nullable peek and a narrower owner type to ChannelSource.
 */
package magic

interface ValueChannel<out V>: ChannelSource<V>, Readable<V> {
	fun get(): V
	override val channel: ValueOwner<V>

	@SinceKotlin("1.1")
	fun peekOrNull(): Any?

	interface ValueOwner<out V>: ChannelSource.ChannelOwner<V>, Readable<V>
}
