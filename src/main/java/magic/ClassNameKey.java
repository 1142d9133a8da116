/*
 * Value key pairing a Class with a name; equals and hashCode compare both parts and accept null in
 * either, so instances can key hash-based collections.
 */
package magic;

public class ClassNameKey{
  public final Class<?> clazz;
  public final String name;
  
  public ClassNameKey(Class<?> clazz, String name) {
    this.clazz = clazz;
    this.name = name;
  }
  
  public Class<?> getClazz() {
    return this.clazz;
  }
  
  public String getName() {
    return this.name;
  }
  
  @Override
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (object == null)
      return false; 
    // Requires the same runtime class, so a subclass instance never equals a plain ClassNameKey.
    if (getClass() != object.getClass()) {
      return false;
    }
    ClassNameKey other = (ClassNameKey) object;
    Class<?> clazz1 = this.clazz;
    if (clazz1 == null) {
      if (other.clazz != null)
        return false; 
    } else if (!clazz1.equals(other.clazz)) {
      return false;
    } 
    String str = this.name;
    String otherName = other.name;
    if (str == null) {
      if (otherName != null)
        return false; 
    } else if (!str.equals(otherName)) {
      return false;
    } 
    return true;
  }
  
  @Override
  public int hashCode() {
    int b;
    Class<?> clazz1 = this.clazz;
    int i = 0;
    if (clazz1 == null) {
      b = 0;
    } else {
      b = clazz1.hashCode();
    } 
    // Example: with both parts null the hash is (0 + 31) * 31 + 0 = 961; equal keys share both
    // parts and so always hash alike.
    int j = (b + 31) * 31;
    String str = this.name;
    b = i;
    if (str != null)
      b = str.hashCode(); 
    return j + b;
  }
}
