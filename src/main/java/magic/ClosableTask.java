/*
 * A Runnable that is also Closeable, whose close method declares no IOException.
 */
package magic;

import java.io.Closeable;

public interface ClosableTask extends Runnable, Closeable {

    /**
     * 关闭当前任务
     */
    @Override
    void close();

}
