package magic

/**
 * Marker annotation for functions and properties.
 */
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class MemberMarker
