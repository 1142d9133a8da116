/*
 * Marks functions and properties; the mark stays in class files but is hidden from runtime
 * reflection.
 */
package magic

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class MethodMarker
