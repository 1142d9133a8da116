/*
 * Declares a Holder subclass that adds no members of its own.
 */
package magic

public class EmptyBridge : Holder() {

}
