package magic;

public class TypeMismatchException
  extends Exception
{
  private static final long serialVersionUID = -5823372159561159549L;
  /**
   * Both types are public and mutable, so handlers can read or replace them.
   */
  public Class<?> sourceType;
  public Class<?> targetType;
  
  public TypeMismatchException(Class<?> sourceType, Class<?> targetType)
  {
    this.sourceType = sourceType;
    this.targetType = targetType;
  }
}
