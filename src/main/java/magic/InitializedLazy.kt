/*
 * Lazy whose value is fixed at construction, so it always reports initialized.
 */
package magic

public class InitializedLazy<T>(override val value: T) : kotlin.Lazy<T>, java.io.Serializable {
    override fun isInitialized(): Boolean = true
    override fun toString(): String = value.toString()
}
