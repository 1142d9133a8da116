/*
 * Meta-annotation kept in binaries, usable only on annotation classes, and itself marked with
 * ExperimentalMarker.
 */
package magic

import kotlin.annotation.AnnotationRetention.BINARY
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@Retention(BINARY)
@Target(ANNOTATION_CLASS)
@TargetsMarker(allowedTargets = [ANNOTATION_CLASS])
@ExperimentalMarker
annotation class AnnotationTypeMarker
