/*
 * Callback with one method, onTrigger, taking no arguments and returning nothing.
 */
package magic;

public interface TriggerListener {
    public void onTrigger();
}
