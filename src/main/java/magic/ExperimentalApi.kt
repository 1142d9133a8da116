/*
 * Marker interface annotated with ApiMarker and ExperimentalMarker; it declares no members.
 */
package magic

@SinceKotlin("1.3")
@ApiMarker
@ExperimentalMarker
public interface ExperimentalApi
