/*
 * Declares a class-level, source-only marker annotation with no parameters.
 */
package magic

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@SinceKotlin("1.5")
annotation class TypeMarker
