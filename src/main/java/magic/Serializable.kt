/*
 * Lets code in this package name java.io.Serializable without an import.
 */
package magic

typealias Serializable = java.io.Serializable
