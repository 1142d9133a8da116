/*
 * Adapts an Integer-valued Property to a primitive setter. set unboxes the value and forwards it
 * to setIntValue, so a null value throws.
 */
package magic;

public abstract class IntPropertyBase<T> extends com.nineoldandroids.util.Property<T, Integer> {

  public IntPropertyBase(String name) {
    super(Integer.class, name);
  }

  @Override
  final public void set(T object, Integer value) {
    setIntValue(object, value.intValue());
  }

  public abstract void setIntValue(T object, int value);

}
