/*
 * Runs background tasks on a pool that grows from one to twenty threads and hands each task
 * straight to a thread, since its queue holds nothing. When all twenty are busy, the rejection
 * handler builds a second pool of five threads with an unbounded queue on first use and passes the
 * task there, so overflow work waits instead of failing. Both pools name their threads from one
 * shared counter.
 */
package app.async;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 异步任务线程池。任务被拒绝时，交由按需创建的备用线程池执行。
 */
public class AsyncTaskExecutor {
    /**
     * The counter is shared by both pools, so thread names keep rising across them, e.g. the next
     * thread after twenty created is AsyncTask #21.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadNumber = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable r) {
            return new Thread(r, new StringBuilder("AsyncTask #")
                    .append(threadNumber.getAndIncrement()).toString());
        }
    };
    public static LinkedBlockingQueue<Runnable> workQueue;
    public static ThreadPoolExecutor poolExecutor;
    public static final RejectedExecutionHandler rejectionHandler = new RejectedExecutionHandler() {
        @Override
        public void rejectedExecution(final Runnable r, final ThreadPoolExecutor executor) {
            // Locking on the handler object ensures only one backup pool is created when several
            // rejections arrive at once.
            synchronized (this) {
                if (poolExecutor == null) {
                    workQueue = new LinkedBlockingQueue<>();
                    poolExecutor = new ThreadPoolExecutor(5,
                            5, 3, TimeUnit.SECONDS, workQueue, threadFactory);
                    // Core threads may also exit after three idle seconds, so the backup pool
                    // keeps no threads once overflow stops.
                    poolExecutor.allowCoreThreadTimeOut(true);
                }
            }

            poolExecutor.execute(r);
        }
    };

    public static final ExecutorService executorService = new ThreadPoolExecutor(1, 20,
            3L, TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(), threadFactory);

    static {
        ((ThreadPoolExecutor) executorService).setRejectedExecutionHandler(rejectionHandler);
    }
}
