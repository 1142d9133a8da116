/*
 * Annotation for type parameters, kept in class files but hidden from reflection.
 */
package magic

@Target(allowedTargets = [
    AnnotationTarget.TYPE_PARAMETER
])
@Retention(AnnotationRetention.BINARY)
annotation class TypeParameterMarker
