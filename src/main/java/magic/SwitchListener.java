/*
 * Callback pair for an attach event and a detach event.
 */
package magic;

public interface SwitchListener {
    public void onAttach();

    public void onDetach();
}
