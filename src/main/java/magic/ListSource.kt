package magic

/**
 * A source of [T] items.
 */
interface ListSource<T> : ItemSource<T> {
    /**
     * The items of this source.
     */
    val items: List<T>
}
