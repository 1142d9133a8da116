/*
 * Runtime-retained method annotation carrying an array of resource name strings that can be read
 * through reflection.
 */
package magic;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 新建一个名为 ResourceNames 的注解。
 * Target值为内容被定义在哪里，可以填入的值是ElementType中的枚举值
 * Documented 用于标示这个注解应该被包含在JavaDoc文档中
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ResourceNames {
    String[] value();
}
