/*
 * Declares three no-argument lifecycle calls: prepare, onResume and release.
 */
package magic;

public interface ResumableResource {
	void prepare();
	void onResume();
	void release();
}
