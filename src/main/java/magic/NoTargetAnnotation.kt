/*
 * Documented type-use annotation kept at runtime and tagged with TypeUseMarker.
 */
package magic

@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.TYPE)
@TypeUseMarker
annotation class NoTargetAnnotation
