package magic;

/**
 * A single-method callback, so it can be supplied as a lambda.
 */
public interface OnUpdateListener {

    void onUpdate(UpdateEvent update);
}
