/*
 * Receives one ParsedEntity result through its single onResult callback.
 */
package magic;

public interface ResultListener2 {
    void onResult(ParsedEntity result);
}
