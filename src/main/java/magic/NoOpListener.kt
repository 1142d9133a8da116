/*
 * Shared Listener whose ZERO is 0 and whose onStop does nothing.
 */
package magic

internal object NoOpListener : Listener {
    override val ZERO: Int = 0
    override fun onStop() {  }
}
