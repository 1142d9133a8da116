package magic;

// Empty hooks; subclasses override the ones they need.
public class LifecycleCallbacks {
    /**
     * Callers may invoke any hook; ones not overridden have no effect.
     */
    public void onStart() {}

    public void onStop() {}

    public void onRelease() {}
}
