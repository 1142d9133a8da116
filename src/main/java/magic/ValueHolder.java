/*
 * Only the constructor assigns the Payload that the getter returns.
 */
package magic;

public final class ValueHolder {
  private Payload value;

  public ValueHolder(Payload initialValue) {
    this.value = initialValue;
  }

  public Payload getValue() {
    return value;
  }
}
