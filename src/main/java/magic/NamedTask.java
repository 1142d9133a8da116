/*
 * Base task with a fixed name and a Runnable callback that starts as null.
 */
package magic;

public abstract class NamedTask {

    public final String name;

    public Runnable callback = null;

    public final String getName() {
        return name;
    }

    public NamedTask(String name) {
        this.name = name;
    }

    public NamedTask(String name, boolean order) {
        this.name = name;
        // A true order flag only causes a call to yt.i with a message; the flag is otherwise
        // ignored.
        if (order) {
            yt.i(this, "do not handle ORDER any more, %s", name);
        }
    }
}
