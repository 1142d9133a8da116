/*
 * Base text encoder that stores pattern, header, footer and postfix strings and tracks a started
 * flag. start and stop only flip that flag, and the content type is fixed to text/plain. The
 * context field is inherited from BaseComponent.
 */
package magic;

public abstract class TextLayoutBase<E> extends BaseComponent implements EventEncoder<E> {

  public boolean started;
  public String pattern;
  public String header;
  public String footer;
  public String postfix;

  @Override
  public String getPattern() {
    return pattern;
  }

  @Override
  public String getHeader() {
    return header;
  }

  @Override
  public String getFooter() {
    return footer;
  }

  @Override
  public String getContentType() {
    return "text/plain";
  }

  @Override
  public Context2 getContext() {
    return context;
  }

  @Override
  public boolean isStarted() {
    return started;
  }

  @Override
  public String getOutputCharset() {
    // Reports postfix as the output charset, so setPostfix is what changes this value.
    return postfix;
  }

  public void setHeader(String header) {
    this.header = header;
  }

  public void setPattern(String pattern) {
    this.pattern = pattern;
  }

  public void setPostfix(String postfix) {
    this.postfix = postfix;
  }

  @Override
  public void setContext(Context2 context) {
    this.context = context;
  }

  @Override
  public void start() {
    started = true;
  }

  @Override
  public void stop() {
    started = false;
  }

  public void setFooter(String footer) {
    this.footer = footer;
  }
}
