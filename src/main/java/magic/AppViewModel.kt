/*
 * Declares an empty ViewModel2 subclass with no state or behavior of its own.
 */
package magic

public class AppViewModel : ViewModel2() {

}
