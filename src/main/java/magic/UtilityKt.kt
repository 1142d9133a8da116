/*
 * Gives AtomicInteger the alias LocalAtomicInt; both names denote the same type.
 */
package magic

import java.util.concurrent.atomic.AtomicInteger

typealias LocalAtomicInt = AtomicInteger
