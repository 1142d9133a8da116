package magic;

public class ClassicLoggerContextAware extends BaseComponent implements ResultListener {

    @Override
    public void onResult(ConfigBuilder loggerContext) {
        super.setContext(loggerContext);
    }

    /**
     * Retrieve the appropriately typed context.
     * A appropriate exception will be thrown if the context is not of the appropriate type.
     *
     * @return the existing context
     */

    public ConfigBuilder getLoggerContext() {
        return (ConfigBuilder) context;
    }


    @Override
    public void setContext(Context context) {
        if (context instanceof ConfigBuilder || context == null) {
            // we are doing the right thing
            // fall through to the super invocation at the end of this block
        } else {
            throw new IllegalArgumentException("LoggerContextAwareBase only accepts contexts of type c.l.classic.LoggerContext");
        }
        super.setContext(context);

    }
}
