/*
 * Runtime-visible annotation for method parameters, with a required name in value and an encoded
 * flag that defaults to false.
 */
package magic;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface ParamName2 {

    String value();

    boolean encoded() default false;
}
