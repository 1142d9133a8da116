/*
 * Appender that calls b() on each event passed to E1 only after setEnabled(true); it starts
 * disabled, and x1 returns one shared LinearInterpolator2.
 */
package magic;

public class ConditionalAppender extends ch.qos.logback.core.net.a<MarkerItem> {

  private static final ValueInterpolator<MarkerItem> EVALUATOR = new LinearInterpolator2();

  private boolean enabled = false;

  @Override
  public void E1(MarkerItem eventObject) {
    if (enabled) {
      eventObject.b();
    }
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  @Override
  public ValueInterpolator<MarkerItem> x1() {
    return EVALUATOR;
  }
}
