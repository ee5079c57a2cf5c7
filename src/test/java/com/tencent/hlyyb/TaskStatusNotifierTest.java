/*
 * Tests TaskStatusNotifier, which receives status changes through setStatus and tells each
 * listener twice. One call comes on the thread running processEvents (the "Subloop" methods) and
 * one on the main looper (the "Mainloop" methods). Listeners are dynamic proxies that append each
 * call, tagged with the thread it arrived on, to one shared list. The tests assert the order of
 * that list.
 */
package com.tencent.hlyyb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.tencent.hlyyb.downloader.DownloaderTaskListener;
import com.tencent.hlyyb.downloader.DownloaderTaskStatus;
import com.tencent.hlyyb.downloader.event.DownloaderTask;
import com.tencent.hlyyb.downloader.event.TaskStatusNotifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
public class TaskStatusNotifierTest {

    /**
     * Both the sub thread and the main thread append, so a copy-on-write list keeps the appends
     * safe without locking.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();

    /**
     * The task's single method records the moment the task itself is told of completion.
     */
    private final DownloaderTask task = () -> calls.add("completedNotified");

    /** A listener that records each call with the thread kind it came on. */
    private DownloaderTaskListener recorder() {
        return (DownloaderTaskListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloaderTaskListener.class}, (proxy, method, args) -> {
                    // Object methods such as hashCode also reach the handler; only listener
                    // methods are logged.
                    if (method.getDeclaringClass() == DownloaderTaskListener.class) {
                        boolean main = Looper.myLooper() == Looper.getMainLooper();
                        calls.add(method.getName() + (main ? "@main" : "@sub"));
                    }
                    // equals compares identity, so the notifier's list can find this proxy; every
                    // other method returns null.
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
    }

    @Test
    public void statusChangesReachListenersOnBothLoopsAndFinalStatusAcceptsOnlyPending() throws Exception {
        TaskStatusNotifier notifier = new TaskStatusNotifier(task);
        notifier.addListener(recorder());
        // processEvents runs on its own thread until the task finishes. join waits at most five
        // seconds.
        Thread sub = new Thread(notifier::processEvents);
        sub.start();
        notifier.setStatus(DownloaderTaskStatus.STARTED);
        notifier.setStatus(DownloaderTaskStatus.DOWNLOADING);
        notifier.setStatus(DownloaderTaskStatus.COMPLETE);
        sub.join(5000);
        // Main-loop callbacks wait in the paused main looper until it is idled, which is why they
        // sit after the four sub-thread entries.
        shadowOf(Looper.getMainLooper()).idle();

        // completedNotified follows the sub-loop completion call, so the task is told after the
        // sub-thread listeners.
        assertEquals(List.of("onTaskStartedSubloop@sub", "onTaskReceivedSubloop@sub", "onTaskCompletedSubloop@sub",
                "completedNotified"), calls.subList(0, 4));
        assertEquals(List.of("onTaskStartedMainloop@main", "onTaskReceivedMainloop@main", "onTaskCompletedMainloop@main"),
                calls.subList(4, 7));

        // Finished: a failure is ignored, a reset to pending is taken and told on the main loop.
        calls.clear();
        notifier.setStatus(DownloaderTaskStatus.FAILED);
        assertEquals(DownloaderTaskStatus.COMPLETE, notifier.getStatus());
        notifier.setStatus(DownloaderTaskStatus.PENDING);
        assertEquals(DownloaderTaskStatus.PENDING, notifier.getStatus());
        shadowOf(Looper.getMainLooper()).idle();
        // With the sub thread finished, only the main-loop callback reports the reset to PENDING.
        assertEquals(List.of("onTaskPendingMainloop@main"), calls);
        assertTrue(!notifier.isRunning());
    }

    @Test
    public void aListenerMayRemoveItselfWhileBeingTold() throws Exception {
        TaskStatusNotifier notifier = new TaskStatusNotifier(task);
        // This proxy removes itself from the notifier during its own completion call, while
        // listeners are being told. The recorder, added after it, must still be told on both
        // loops.
        DownloaderTaskListener leaving = (DownloaderTaskListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{DownloaderTaskListener.class}, (proxy, method, args) -> {
                    if (method.getName().startsWith("onTaskCompleted")) {
                        notifier.removeListener((DownloaderTaskListener) proxy);
                    }
                    return method.getName().equals("equals") ? proxy == args[0] : null;
                });
        notifier.addListener(leaving);
        notifier.addListener(recorder());
        Thread sub = new Thread(notifier::processEvents);
        sub.start();
        notifier.setStatus(DownloaderTaskStatus.STARTED);
        notifier.setStatus(DownloaderTaskStatus.COMPLETE);
        sub.join(5000);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.toString(), calls.contains("onTaskCompletedSubloop@sub"));
        assertTrue(calls.toString(), calls.contains("onTaskCompletedMainloop@main"));
    }
}
