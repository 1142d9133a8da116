/*
 * stop logs an info message, then stops the context only if it is of type c; other contexts are
 * left as they are.
 */
package magic;

public abstract class ShutdownHookBase extends BaseComponent implements ShutdownHook {

    public void stop() {
        addInfo("Logback context being closed via shutdown hook");

        Context context = getContext();
        if (context instanceof ch.qos.logback.core.c) {
            ch.qos.logback.core.c loggerContext = (ch.qos.logback.core.c) context;
            loggerContext.stop();
        }
    }
}
