package magic

/**
 * Defines variance of a type parameter of a generic class, like `T` in `List<T>`.
 */
@SinceKotlin("1.1")
public enum class Variance {
    /**
     * The type parameter is invariant in the given type.
     */
    INVARIANT,

    /**
     * The type parameter is contravariant in the given type.
     */
    IN,

    /**
     * The type parameter is covariant in the given type.
     */
    OUT;
}
