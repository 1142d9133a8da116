package magic;

/**
 * The option is read only in start(), so filter stays null until then, and also when the option is
 * absent, negative or not a number.
 */
public abstract class ScaledTextFilter extends BaseTextProcessor {
    public StringFilter filter = null;

    public abstract String computeRaw(LogEvent event);

    @Override
    public String formatOutput(LogEvent event) {
        String raw = computeRaw(event);
        // With no filter set, the raw text is returned unchanged.
        return filter == null ? raw : filter.apply(raw);
    }

    /**
     * Reads the option as a length limit: 0 selects the no-op filter, a positive value
     * selects a length-limiting filter, anything else leaves the output unfiltered.
     */
    @Override
    public void start() {
        String limitStr = getOption();
        if (limitStr != null) {
            try {
                int limit = Integer.parseInt(limitStr);
                if (limit == 0)
                    filter = new NoOpFilter();
                else if (limit > 0)
                    filter = new LimitFilter(limit);
            } catch (NumberFormatException ignored) {
            }
        }
    }
}
