/*
 * Documented, source-only annotation for functions and property getters and setters, dropped after
 * compiling.
 */
package magic

@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
)
@Retention(AnnotationRetention.SOURCE)
annotation class FunctionAnnotation
