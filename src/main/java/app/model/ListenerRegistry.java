/*
 * Keeps a deque of weak references to model listeners and a main-looper handler that subclasses
 * use to deliver callbacks. Registration first purges references the collector has enqueued. It
 * then ignores a listener that is null or already present. Otherwise it appends a weak reference
 * tied to the queue, so the entry can be purged later.
 */
package app.model;

import android.os.Handler;
import android.os.Looper;

import com.obvadex.base.model.IBaseModelListener;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedDeque;

public abstract class ListenerRegistry<T> {
    public Handler handler;
    {
        // Bound to the main looper, so posted callbacks run on the UI thread whichever thread
        // created the model.
        handler = new Handler(Looper.getMainLooper());
    }

    public ReferenceQueue<IBaseModelListener> listenerQueue = new ReferenceQueue<>();
    public ConcurrentLinkedDeque<WeakReference<IBaseModelListener>>listeners = new ConcurrentLinkedDeque<>();

    public void addListener(IBaseModelListener listener){
        if (listener == null){
            return;
        }

        synchronized (this){
            // 清理已被回收的监听器引用
            Reference<? extends IBaseModelListener> reference;
            // Each reference is created with listenerQueue, so once its listener is collected the
            // reference appears here and is removed from the deque.
            while((reference = listenerQueue.poll()) != null){
                listeners.remove(reference);
            }

            // Compares by identity, so the same object is registered at most once even if another
            // listener is equal to it.
            for (WeakReference<IBaseModelListener> listenerRef : listeners) {
                if (listenerRef.get() == listener){
                    return;
                }
            }

            WeakReference<IBaseModelListener> weakReference = new WeakReference<>(listener, listenerQueue);

            listeners.add(weakReference);
        }
    }

    public void release(){
    }
}
