/*
 * Appender configuration for logging events whose createAppender builds a DefaultAppender from the
 * inherited name and attributes plus the given parent prefix.
 */
package magic;

import java.util.List;
import java.util.Map;

public class ModelLoader extends AbstractAppenderConfig<LoggingEvent> {

    public ModelLoader(final List<ParsedEntity> properties, final String name, final Map<String, String> attributes) {
        super(properties, name, attributes);
    }

    @Override
    public Appender<LoggingEvent> createAppender(String parentPrefix) {
        return new DefaultAppender(name, parentPrefix, attributes);
    }
}
