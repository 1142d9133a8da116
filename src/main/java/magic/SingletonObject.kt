/*
 * Declares an empty singleton object with no members or state.
 */
package magic

public object SingletonObject
