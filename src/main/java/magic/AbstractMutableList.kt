/*
 * Base class combining java.util.AbstractList with MutableList, leaving size, indexed add,
 * removeAt and set for subclasses to implement.
 */
package magic

/**
 * An abstract implementation of the [MutableList] interface.
 */
@SinceKotlin("1.1")
public abstract class AbstractMutableList<E> : java.util.AbstractList<E>(), MutableList<E> {
    abstract override val size: Int

    abstract override fun add(index: Int, element: E)

    abstract override fun removeAt(index: Int): E

    abstract override fun set(index: Int, element: E): E
}
