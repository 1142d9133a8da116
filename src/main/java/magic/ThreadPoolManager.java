/*
 * Process-wide worker pool behind a lazily created singleton. getInstance builds it with
 * double-checked locking on the volatile instance field, and execute hands tasks to its executor.
 * shutdown stops that executor and clears the singleton, so the next getInstance creates a fresh
 * pool.
 */
package magic;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {

    /**
     * 单例实现
     */
    private static volatile ThreadPoolManager instance = null;
    private BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>();
    private ExecutorService executor = null;

    private ThreadPoolManager() {
        int cpuNums = Runtime.getRuntime().availableProcessors();
        // Four cores give 4 core and 8 maximum threads, but the unbounded queue takes every task
        // once the core threads are busy, so the pool stays at the core count.
        executor = new ThreadPoolExecutor(cpuNums, cpuNums * 2,
                1, TimeUnit.SECONDS, workQueue, new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * 单例获取实例
     */
    public static ThreadPoolManager getInstance() {
        if (instance == null) {
            synchronized (ThreadPoolManager.class) {
                if (instance == null) {
                    instance = new ThreadPoolManager();
                }
            }

        }
        return instance;
    }

    /**
     * 回收实例
     */
    public static void shutdown() {
        if (instance != null) {
            synchronized (ThreadPoolManager.class) {
                if (instance != null) {
                    instance.executor.shutdownNow();
                    instance.executor = null;
                    instance = null;
                }
            }
        }
    }

    /**
     * 执行任务
     */
    public final void execute(Runnable run) {
        ExecutorService executor = this.executor;
        // After shutdown the field is null and tasks are dropped; a task sent to a copy read just
        // before shutdownNow is rejected by AbortPolicy with RejectedExecutionException.
        if (executor != null) {
            executor.execute(run);
        }
    }
}
