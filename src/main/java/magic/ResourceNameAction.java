/*
 * Evaluates to a boolean string telling whether ch.qos.logback.core.util.g.e returns non-null for
 * the resource property.
 */
package magic;

public class ResourceNameAction extends BaseBooleanHelper {

  public String resource;

  /**
   * @return Returns the resource.
   */
  public String getResource() {
    return resource;
  }

  /**
   * @param resource The resource to set.
   */
  public void setResource(String resource) {
    this.resource = resource;
  }

  @Override
  public String evaluate() {
    // When this check reports true, an error is recorded and null is returned instead of a boolean
    // string.
    if (ch.qos.logback.core.util.i.k(resource)) {
      addError("The \"resource\" property must be set.");
      return null;
    }

    return toBooleanString(ch.qos.logback.core.util.g.e(resource) != null);
  }
}
