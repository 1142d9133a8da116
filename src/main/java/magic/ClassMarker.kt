/*
 * Annotation that holds a list of annotation classes and is kept in binaries but not at runtime.
 * Its @Target allows classes, functions and constructors, a narrower set than its TargetsMarker
 * lists.
 */
package magic

import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.CONSTRUCTOR
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.PROPERTY
import kotlin.annotation.AnnotationTarget.TYPEALIAS
import kotlin.reflect.KClass

@Retention(AnnotationRetention.BINARY)
@Target(CLASS, FUNCTION, CONSTRUCTOR)
@TargetsMarker(allowedTargets = [CLASS, PROPERTY, CONSTRUCTOR, FUNCTION, TYPEALIAS])
annotation class ClassMarker(vararg val markerClass: KClass<out Annotation>)
