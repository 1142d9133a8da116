package magic

/**
 * Marks API whose use requires opt-in, reported as a warning.
 */
@MustBeDocumented
@RequiresOptIn(level = RequiresOptIn.Level.WARNING)
@Retention(AnnotationRetention.BINARY)
public annotation class DeprecatedMarker
