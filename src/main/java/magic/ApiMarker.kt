/*
 * Declares a documented marker annotation for files, kept only in source code.
 */
package magic

@MustBeDocumented
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FILE)
annotation class ApiMarker
