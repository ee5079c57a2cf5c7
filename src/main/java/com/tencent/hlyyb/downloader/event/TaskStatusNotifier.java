/*
 * Tracks one download task's status and sends each change to listeners along two paths. setStatus
 * stores the new status and calls postEvent, which posts a MainLoopNotifier to the main handler
 * and also queues the event for processEvents. processEvents is a blocking loop run on a thread of
 * its own; it takes events in order, informs the hub and the subloop listener list, and returns
 * after the first paused, succeeded, failed or deleted event. Both listener Vectors are locked
 * when edited and when copied for delivery.
 */
package com.tencent.hlyyb.downloader.event;

import android.os.SystemClock;

import com.tencent.hlyyb.common.CommonHandlers;
import com.tencent.hlyyb.downloader.DownloaderTaskListener;
import com.tencent.hlyyb.downloader.DownloaderTaskStatus;
import com.tencent.hlyyb.downloader.listener.ListenerHub;

import java.util.ArrayList;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;

public final class TaskStatusNotifier {
	/**
	 * Volatile so getStatus reads the latest value without taking the lock that setStatusInternal
	 * holds while writing it.
	 */
	public volatile DownloaderTaskStatus status = DownloaderTaskStatus.PENDING;

	public DownloaderTask task;

	/**
	 * Read by processEvents on the subloop thread, while mainListeners is read by MainLoopNotifier
	 * on the main thread; addListener puts a listener in both lists.
	 */
	public Vector<DownloaderTaskListener> listeners = new Vector<DownloaderTaskListener>();
	public Vector<DownloaderTaskListener> mainListeners = new Vector<DownloaderTaskListener>();

	/**
	 * Milliseconds that the per-task listeners spent in onTaskCompletedSubloop; stays 0 until a
	 * success event has been processed.
	 */
	public int elapsedMillis;

	/**
	 * True from the start of processEvents until it returns after a terminal event.
	 */
	public volatile boolean running;
	/**
	 * Built with no capacity limit, so put in postEvent waits only if the queue is full.
	 */
	public LinkedBlockingQueue<InformEvent> eventQueue;

	public TaskStatusNotifier(DownloaderTask task) {
		elapsedMillis = 0;
		running = false;
		eventQueue = new LinkedBlockingQueue<InformEvent>();

		this.task = task;
	}

	/**
	 * Static accessor that MainLoopNotifier uses to reach the task.
	 */
	public static DownloaderTask getTask(TaskStatusNotifier notifier) {
		return notifier.task;
	}

	public static Vector<DownloaderTaskListener> getMainListeners(TaskStatusNotifier notifier) {
		return notifier.mainListeners;
	}

	public final DownloaderTaskStatus getStatus() {
		return status;
	}

	/**
	 * Duplicates are found with contains, so a listener already in a list is not added again; a
	 * null listener is ignored and any Throwable is swallowed.
	 */
	public final void addListener(DownloaderTaskListener listener) {
		if (listener != null) {
			try {
				synchronized (listeners) {
					if (!listeners.contains(listener)) {
						listeners.add(listener);
					}
				}
				
				synchronized (mainListeners) {
					if (!mainListeners.contains(listener)) {
						mainListeners.add(listener);
					}
				}
			} catch (Throwable e) {
				
			}
		}
	}

	/**
	 * Removes the listener from both lists; a listener absent from a list leaves that list
	 * unchanged.
	 */
	public final void removeListener(DownloaderTaskListener listener) {
		if (listener != null) {
			try {
				synchronized (listeners) {
					if (listeners.contains(listener)) {
						listeners.remove(listener);
					}
				}
				
				synchronized (mainListeners) {
					if (mainListeners.contains(listener)) {
						mainListeners.remove(listener);
					}
				}
			} catch (Throwable e) {
				
			}
		}
	}

	public final void clearListeners() {
		synchronized (listeners) {
			listeners.clear();
		}
		
		synchronized (mainListeners) {
			mainListeners.clear();
		}
	}

	/**
	 * Example: after PAUSED, setStatus(STARTED) changes nothing and posts no event, but
	 * setStatus(PENDING) is accepted and posts Inform_Pending. Repeated DOWNLOADING calls each
	 * post another Inform_Received.
	 */
	private synchronized void setStatusInternal(DownloaderTaskStatus newStatus, boolean postOrRemove) {
		// once finished, only a reset to PENDING changes the status again
 		if ((status != DownloaderTaskStatus.COMPLETE &&
				status != DownloaderTaskStatus.FAILED &&
				status != DownloaderTaskStatus.PAUSED &&
				status != DownloaderTaskStatus.DELETED) 
					|| newStatus == DownloaderTaskStatus.PENDING) {
			status = newStatus;
			InformEvent event = null;
			// A status with no case here leaves event null, and postEvent ignores null.
			switch (newStatus) {
			case PENDING:
				event = InformEvent.Inform_Pending;
				break;
			case STARTED:
				event = InformEvent.Inform_Started;
				break;
			case DOWNLOADING:
				event = InformEvent.Inform_Received;
				break;
			case COMPLETE:
				event = InformEvent.Inform_Succeed;
				break;
			case FAILED:
				event = InformEvent.Inform_Failed;
				break;
			case PAUSED:
				event = InformEvent.Inform_Paused;
				break;
			case DELETED:
				event = InformEvent.Inform_Deleted;
				break;
			default:
				break;
			}
			postEvent(event);
		}
	}

	/**
	 * Synchronized on the same monitor as setStatusInternal, so concurrent status changes are
	 * applied and queued one at a time.
	 */
	public final synchronized void setStatus(DownloaderTaskStatus newStatus) {
		setStatusInternal(newStatus, true);
	}

	/**
	 * Inform_Deleted goes only to the queue, where it ends processEvents without any callback.
	 */
	public final void postEvent(InformEvent event) {
		if (event != null) {
			if (event != InformEvent.Inform_Deleted) {
				MainLoopNotifier mainLoopNotifier = new MainLoopNotifier(this, event);
				CommonHandlers.getMainHandler().post(mainLoopNotifier);
			}
			
			try {
				eventQueue.put(event);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Drops queued events that processEvents has not taken yet; Runnables already posted to the
	 * main handler still run.
	 */
	public final synchronized void clearEvents() {
		eventQueue.clear();
	}

	/**
	 * Blocks the calling thread in take until a terminal event arrives; an interrupt prints a
	 * trace and the loop waits again.
	 */
	public final void processEvents() {
		running = true;
		boolean complete = false;
		while (!complete) {
			try {
				InformEvent informEvent = eventQueue.take();
				switch (informEvent) {
				// Pending has no subloop callback.
				case Inform_Pending:
					break;
				case Inform_Started: {
					ListenerHub.getInstance().onTaskStartedSubloop(task);
					synchronized (listeners) {
						for (DownloaderTaskListener l : new ArrayList<>(listeners)) {
							if (l != null) {
								l.onTaskStartedSubloop(task);
							}
						}
					}
					break;
				}
				case Inform_Detected: {
					ListenerHub.getInstance().onTaskDetectedSubloop(task);
					synchronized (listeners) {
						for (DownloaderTaskListener l : new ArrayList<>(listeners)) {
							if (l != null) {
								l.onTaskDetectedSubloop(task);
							}
						}
					}
					break;
				}
				case Inform_Received: {
					ListenerHub.getInstance().onTaskReceivedSubloop(task);
					synchronized (listeners) {
						for (DownloaderTaskListener l : new ArrayList<>(listeners)) {
							if (l != null) {
								l.onTaskReceivedSubloop(task);
							}
						}
					}
					break;
				}
				// Paused is terminal: the loop ends even if the hub or a listener throws.
				case Inform_Paused:
					try {
						ListenerHub.getInstance().onTaskPausedSubloop(task);
						synchronized (listeners) {
							for (DownloaderTaskListener l : new ArrayList<>(listeners)) {
								if (l != null) {
									l.onTaskPausedSubloop(task);
								}
							}
						}
					} catch (Throwable e) {
						// a failing listener still ends the loop
					}
					complete = true;
					break;
				// Unlike the other cases, the per-task listeners run before the hub, and only
				// their loop is timed into elapsedMillis. Then task.onCompletedNotified runs, and
				// then the hub is told.
				case Inform_Succeed: {
					try {
						long mark1 = SystemClock.elapsedRealtime();
						synchronized (listeners) {
							for (DownloaderTaskListener l : new ArrayList<>(listeners)) {
								if (l != null) {
									l.onTaskCompletedSubloop(task);
								}
							}
						}
						long mark2 = SystemClock.elapsedRealtime();
						// The elapsed long is cast to int, so the result is in milliseconds.
						elapsedMillis = (int) (mark2 - mark1);
						task.onCompletedNotified();
						mark1 = SystemClock.elapsedRealtime();
						ListenerHub.getInstance().onTaskCompletedSubloop(task);
					} catch (Throwable e) {
						// a failing listener still ends the loop
					}
					complete = true;
					break;
				}
				case Inform_Failed:
					try {
						ListenerHub.getInstance().onTaskFailedSubloop(task);
						synchronized (listeners) {
							for (DownloaderTaskListener l : new ArrayList<>(listeners)) {
								if (l != null) {
									l.onTaskFailedSubloop(task);
								}
							}
						}
					} catch (Throwable e) {
						// a failing listener still ends the loop
					}
					complete = true;
					break;
				// Deletion ends the loop without calling any listener.
				case Inform_Deleted:
					complete = true;
					break;
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		running = false;
	}

	public final boolean isRunning() {
		return running;
	}

	public final int getElapsedMillis() {
		return elapsedMillis;
	}

}
