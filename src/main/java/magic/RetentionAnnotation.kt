/*
 * Annotates annotation classes with a retention value, defaulting to RUNTIME.
 */
package magic

@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RetentionAnnotation(val value: AnnotationRetention = AnnotationRetention.RUNTIME)
