/*
 * Declares a channel source that exposes its owner plus closed and empty flags, with provider and
 * owner as nested interfaces.
 */
package magic

interface ChannelSource<out V>: ClosedSendChannel<V> {
	val channel: ChannelOwner<V>

	@SinceKotlin("1.1")
	val isClosed: Boolean

	@SinceKotlin("1.1")
	val isEmpty: Boolean

	interface ChannelProvider<out V> {
		val source: ChannelSource<V>
	}

	interface ChannelOwner<out V>: ChannelProvider<V>, ChannelLike<V>
}
