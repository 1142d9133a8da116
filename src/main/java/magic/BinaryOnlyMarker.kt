package magic

/**
 * Marker for types, kept in the bytecode but not visible at runtime.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
public annotation class BinaryOnlyMarker
