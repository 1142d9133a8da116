/*
 * Looks up a Charset by name; forName throws for unknown names.
 */
package magic

import java.nio.charset.Charset

private fun charsetOf(charsetName: String): Charset = Charset.forName(charsetName)
