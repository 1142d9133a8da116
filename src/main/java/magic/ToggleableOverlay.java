/*
 * Applies each dispatched LoggingEvent only while enabled. The flag starts false, so nothing is
 * applied until setEnabled(true) is called.
 */
package magic;

public class ToggleableOverlay extends BaseOverlayCollection<LoggingEvent> {
    /**
     * One transformer instance is shared by every ToggleableOverlay as its default listener.
     */
    private static final Evaluator<LoggingEvent> DEFAULT_LISTENER =
            new LoggingEventTransformer();

    private boolean mEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }

    @Override
    public void dispatchItem(LoggingEvent facility) {
        if (isEnabled()) {
            facility.apply();
        }
    }

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    @Override
    public Evaluator<LoggingEvent> getDefaultListener() {
        return DEFAULT_LISTENER;
    }
}
