/*
 * Single-method callback through which an ItemEvent is delivered to a listener.
 */
package magic;

public interface ItemEventListener {
    void onItemEvent(ItemEvent itemEvent);
}
