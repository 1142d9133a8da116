package magic

/**
 * An iterator over a sequence of values of type `UShort`.
 */
@Deprecated(
    "This class is not going to be stabilized and is to be removed soon.",
    level = DeprecationLevel.ERROR
)
@SinceKotlin("1.3")
public abstract class ShortIterator : Iterator<UShort> {
    /**
     * This is final so subclasses supply values only through nextShortValue.
     */
    final override fun next(): UShort = nextShortValue()

    abstract fun nextShortValue(): UShort
}
