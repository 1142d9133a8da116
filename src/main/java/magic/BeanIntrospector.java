/*
 * Builds simple property and method descriptions of a class by reflection. getPropertyDescriptors
 * walks every public method, groups names starting with get or set under a property name made by
 * decapitalize, then attaches each one-argument setter as the write method and each no-argument
 * getter as the read method. describeMethods wraps every public method with its name. The
 * properties are collected in a HashMap, so the returned array has no fixed order.
 */
package magic;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BeanIntrospector {
    public static PropertyInfo[] getPropertyDescriptors(Class beanClass) {
      Map methodsPerPropertyName = new HashMap();
      final Method[] methods = beanClass.getMethods();
      for (int i = 0; i < methods.length; i++) {
         final String name = methods[i].getName();
         final boolean startsWithGet = name.startsWith("get") && name.length() > "get".length();
         final boolean startsWithSet = name.startsWith("set") && name.length() > "set".length();
         if (! (startsWithGet || startsWithSet)) {
             continue;
         }
         // Cutting three characters works for setters too, because get and set have the same
         // length. For example, setTextSize gives textSize.
         String propertyName = decapitalize(name.substring("get".length()));
         PropertyInfo aProperty = (PropertyInfo) methodsPerPropertyName.get(propertyName);
         if (aProperty == null) {
           aProperty = new PropertyInfo(propertyName);
           methodsPerPropertyName.put(propertyName, aProperty);
         }
         Class paramTypes[] = methods[i].getParameterTypes();
         // A set method without exactly one parameter, or a get method with parameters, still
         // creates the entry but attaches no method, so an entry can have null read and write
         // methods.
         if (startsWithSet && paramTypes.length == 1) {
             aProperty.setWriteMethod(methods[i]);
             // The setter's parameter type wins over the getter's return type in either order: a
             // getter seen first gets overwritten here, and a getter seen later leaves a non-null
             // type alone.
             aProperty.setPropertyType(paramTypes[0]);
         } else if (startsWithGet && paramTypes.length == 0) {
             aProperty.setReadMethod(methods[i]);
             if (aProperty.getPropertyType() == null)
                 aProperty.setPropertyType(methods[i].getReturnType());
         }
     }

     return (PropertyInfo[]) methodsPerPropertyName.values()
       .toArray(new PropertyInfo[] {});
    }

   public static String decapitalize(String name) {
       // Null and empty names come back unchanged.
       if (name == null || name.length() == 0) {
           return name;
       }
       // Only the first character is lowercased. The US locale keeps the result independent of the
       // device language, so URL becomes uRL.
       StringBuilder chars = new StringBuilder(name.substring(0,1).toLowerCase(Locale.US));
       if (name.length() > 1) {
           chars.append(name.substring(1));
       }
       return chars.toString();
  }

  public static MethodInfo[] describeMethods(Class clazz) {
      final Method[] methods = clazz.getMethods();
      List wrapped = new ArrayList();
      for (int i = 0; i < methods.length; i++) {
          wrapped.add(new MethodInfo(methods[i].getName(), methods[i]));
      }
      return (MethodInfo[]) wrapped.toArray(new MethodInfo[]{});
  }
}
