/*
 * Marks type usages; kept in class files but not visible to reflection.
 */
package magic

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
internal annotation class MarkerAnnotation
