/*
 * Denies log events below a threshold level parsed from a string and stays NEUTRAL for the rest.
 * If parsing yields null, start() leaves the filter unstarted, so decide returns NEUTRAL for every
 * event.
 */
package magic;

public class LevelFilter extends EventFilter<LogEvent> {
    public LogLevel level;

    public void setLevel(String levels) {
        this.level = LogLevel.parse(levels);
    }

    @Override
    public void start() {
        if (this.level != null)
            super.start();
    }

    @Override
    public FilterDecision decide(LogEvent event) {
        if (!isStarted())
            return FilterDecision.NEUTRAL;
        else if (event.getLevel().isAtLeast(level))
            return FilterDecision.NEUTRAL;
        else
            return FilterDecision.DENY;
    }

}
