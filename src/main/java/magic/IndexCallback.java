/*
 * Callback for a changed min/max range and a changed single index.
 */
package magic;

public interface IndexCallback {

	void onRangeChanged(int min, int max);

	void onIndexChanged(int index);
}
