/*
 * Delivers one task status event on the main thread. TaskStatusNotifier.postEvent wraps each event
 * except Inform_Deleted in a new instance and posts it to the main handler. run then tells the
 * ListenerHub singleton first and the owner's main-listener list second. Both fields are read when
 * run executes, not when the instance is built.
 */
package com.tencent.hlyyb.downloader.event;

import com.tencent.hlyyb.downloader.DownloaderTaskListener;
import com.tencent.hlyyb.downloader.listener.ListenerHub;

import java.util.ArrayList;

/**
 * Pairs one notifier with one event; postEvent builds a fresh instance for every event it posts.
 */
public final class MainLoopNotifier implements Runnable {
	public TaskStatusNotifier owner;
	public InformEvent event;

	public MainLoopNotifier(TaskStatusNotifier owner, InformEvent event) {
		this.owner = owner;
		this.event = event;
	}

	@Override
	public final void run() {
		// Each event goes first to the hub and then to a snapshot of the per-task main listeners,
		// skipping null entries; the cases below follow the pending case except for the callback
		// they call.
		switch (event) {
		case Inform_Pending:
			ListenerHub.getInstance().onTaskPendingMainloop(TaskStatusNotifier.getTask(owner));
			// Locks the same Vector that addListener and removeListener lock, so other threads
			// cannot change the list while it is copied; a listener may remove itself meanwhile.
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskPendingMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		case Inform_Started:
			ListenerHub.getInstance().onTaskStartedMainloop(TaskStatusNotifier.getTask(owner));
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskStartedMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		case Inform_Detected:
			// postEvent posts Inform_Detected here when a caller passes it directly; setStatus
			// never produces this event from a status.
			ListenerHub.getInstance().onTaskDetectedMainloop(TaskStatusNotifier.getTask(owner));
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskDetectedMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		case Inform_Received:
			ListenerHub.getInstance().onTaskReceivedMainloop(TaskStatusNotifier.getTask(owner));
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskReceivedMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		case Inform_Paused:
			ListenerHub.getInstance().onTaskPausedMainloop(TaskStatusNotifier.getTask(owner));
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskPausedMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		case Inform_Failed:
			ListenerHub.getInstance().onTaskFailedMainloop(TaskStatusNotifier.getTask(owner));
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskFailedMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		case Inform_Succeed:
			// Success is reported through the Completed callbacks, not a callback named after
			// Succeed.
			ListenerHub.getInstance().onTaskCompletedMainloop(TaskStatusNotifier.getTask(owner));
			synchronized (TaskStatusNotifier.getMainListeners(owner)) {
				for (DownloaderTaskListener l : new ArrayList<>(TaskStatusNotifier.getMainListeners(owner))) {
					if (l != null) {
						l.onTaskCompletedMainloop(TaskStatusNotifier.getTask(owner));
					}
				}
			}
			break;
		// No main-loop callback exists for deletion, and postEvent never posts this event here, so
		// nothing happens.
		case Inform_Deleted:
			break;
		}
	}
}
