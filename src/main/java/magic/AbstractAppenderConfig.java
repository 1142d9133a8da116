/*
 * Builds an appender from stored filter entries: the constructor keeps all but the first and last
 * entry, and createAppender(Context2, String) runs a configurator supplied by the subclass over
 * them.
 */
package magic;

import java.util.List;
import java.util.Map;

public abstract class AbstractAppenderConfig<E> implements AppenderFactory<E> {

    public final List<ParsedEntity> filters;
    public String name;
    public Map<String, String> properties;

    public AbstractAppenderConfig(List<ParsedEntity> rawFilters, String name,
                                  Map<String, String> property) {
        this.filters = trimEnds(rawFilters);
        this.name = name;
        this.properties = property;
    }

    @Override
    public ch.qos.logback.core.a<E> createAppender(
            Context2 context,
            String configFile) throws ConfiguratorException {

        // The context is set before configure runs, and the appender is read only afterwards. The
        // one-argument overload receives configFile, not the name field.
        AppenderConfigurator<E> appenderHandleObj = createAppender(configFile);
        appenderHandleObj.setContext(context);
        appenderHandleObj.configure(filters);
        ch.qos.logback.core.a<E> appenderInstance = appenderHandleObj
                .getAppender();

        return appenderInstance;
    }

    public List<ParsedEntity> getFilters() {
        return filters;
    }

    public abstract AppenderConfigurator<E> createAppender(String name);

    // Drops the first and the last entry of the list.
    public List<ParsedEntity> trimEnds(List<ParsedEntity> list){
        // E.g. [a, b, c, d] gives [b, c], and two entries give an empty list; fewer than two
        // entries make subList throw.
        return list.subList(1, list.size() - 1);
    }
}
