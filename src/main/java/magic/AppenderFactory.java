/*
 * Builds an E-typed object from a Context2 and a status prefix, or throws ConfigException.
 */
package magic;

public interface AppenderFactory<E> {
    ch.qos.logback.core.a<E> createAppender(Context2 context,
                                                    String statusPrefix) throws ConfigException;
}
