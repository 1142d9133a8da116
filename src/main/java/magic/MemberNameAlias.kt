package magic

/**
 * Annotation carrying a [name] for functions, property accessors and files.
 */
@MustBeDocumented
@Target(
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY_GETTER,
    AnnotationTarget.PROPERTY_SETTER,
    AnnotationTarget.FILE
)
/**
 * BINARY retention keeps the name in class files, but reflection cannot see it.
 */
@Retention(AnnotationRetention.BINARY)
public annotation class MemberNameAlias(val name: String)
