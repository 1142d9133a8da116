/*
 * Holds one fixed byte string, parsed from hex text at load.
 */
package magic

import okio.ByteString
import okio.ByteString.Companion.decodeHex

public val byteString: ByteString = "000000ffff".decodeHex()
private const val LIMIT = 4
