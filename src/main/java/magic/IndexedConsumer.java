/*
 * Callback that receives each item together with its position.
 */
package magic;

public interface IndexedConsumer<T> {
    void accept(T param, int index);
}
