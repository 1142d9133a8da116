/*
 * Declares Marker3, an interface with no methods or constants.
 */
package magic;

public interface Marker3 {

}
