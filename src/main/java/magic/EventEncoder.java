package magic;

/**
 * doLayout formats one event as a string. Header, footer, pattern, content type and charset
 * describe the surrounding output.
 */
public interface EventEncoder<E> extends LifeCycle, AnimationController {

    /**
     * <p>getPattern.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    String getPattern();

    /**
     * <p>getHeader.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    String getHeader();

    /**
     * <p>getFooter.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    String getFooter();

    /**
     * <p>doLayout.</p>
     *
     * @param event a {@link E} object.
     * @return a {@link java.lang.String} object.
     */
    String doLayout(E event);

    /**
     * <p>getContentType.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getContentType();

    /**
     * <p>getOutputCharset.</p>
     *
     * @return a {@link java.lang.String} object.
     */
    public String getOutputCharset();
}
