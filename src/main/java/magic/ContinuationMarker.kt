/*
 * Marker interface extending ExperimentalApi, tagged with ApiMarker and TypeMarker.
 */
package magic

@SinceKotlin("1.3")
@ApiMarker
@TypeMarker
interface ContinuationMarker : ExperimentalApi
