/*
 * Declares a source type that only extends TypedProvider and adds no members.
 */
package magic

interface TypedSource<out V>: TypedProvider<V>
