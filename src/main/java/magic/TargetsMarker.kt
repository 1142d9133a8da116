/*
 * Runtime-visible, documented meta-annotation that records which AnnotationTarget values an
 * annotation is meant for, and it is applied to itself.
 */
package magic

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.ANNOTATION_CLASS

@MustBeDocumented
@Retention(RUNTIME)
@Target(ANNOTATION_CLASS)
@TargetsMarker(allowedTargets = [ANNOTATION_CLASS])
@Marker
public annotation class TargetsMarker(
    vararg val allowedTargets: AnnotationTarget
)
