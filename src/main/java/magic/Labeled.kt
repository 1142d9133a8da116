/*
 * Declares a file-level, source-only annotation that carries a name.
 */
package magic

@Target(AnnotationTarget.FILE)
@Retention(AnnotationRetention.SOURCE)
@MustBeDocumented
@SinceKotlin("1.2")
annotation class Labeled(val name: String)
