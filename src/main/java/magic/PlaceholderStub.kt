/*
 * Declares an internal class that adds nothing to CoroutineBase.
 */
package magic

internal class PlaceholderStub : CoroutineBase()
