/*
 * Adapts a Boolean lambda: each call to a runs block and returns its result.
 */
package magic

internal class LambdaBooleanCallback(val block:()->Boolean):androidx.navigation.ui.b.c {
    override fun a(): Boolean {
        return block.invoke()
    }
}
