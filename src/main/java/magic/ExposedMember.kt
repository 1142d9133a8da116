package magic

/**
 * 暴露成员（类、构造函数、方法、属性）的标记注解
 */
@SinceKotlin("1.1")
@Target(AnnotationTarget.CLASS, AnnotationTarget.CONSTRUCTOR, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
annotation class ExposedMember
