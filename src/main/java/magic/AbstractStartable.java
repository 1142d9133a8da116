/*
 * Gives Startable a base whose start and stop only set or clear the public started flag that
 * isStarted returns.
 */
package magic;

/**
 * 可启停的基类
 */
public abstract class AbstractStartable<E> extends BaseComponent implements Startable<E> {

    public boolean started;

    @Override
    public boolean isStarted() {
        return this.started;
    }

    @Override
    public void start() {
        this.started = true;
    }

    @Override
    public void stop() {
        this.started = false;
    }
}
