/*
 * Contract for types that expose their annotations as a list.
 */
package magic

interface AnnotatedTarget {
    fun getAnnotationList(): List<Annotation>
}
