/*
 * Adds three notifications to the listener registry: load finished with a value, completion, and
 * load failure with a message. Each one posts a task to the registry's main-looper handler. When
 * that task runs, it walks the weakly held listeners and calls the matching method only on those
 * still alive that implement IModelListener. Listener code therefore runs on the main thread and
 * never inside the caller's own stack frame.
 */
package app.model;

import com.obvadex.base.model.IBaseModelListener;
import com.obvadex.base.model.IModelListener;

import java.lang.ref.WeakReference;
import java.util.Iterator;

public abstract class AsyncModel<T> extends ListenerRegistry<T> {

    /**
     * The value is captured so the posted task can read it later. The listener walk happens when
     * the main thread runs the task, so listeners added after this call but before the task runs
     * are also notified.
     */
    public void notifyLoadFinish(final T val){

        // The lock only covers posting the task, alongside other code that locks this registry
        // such as addListener. The listener walk itself runs later on the main thread, outside
        // this lock.
        synchronized (this){
            // A zero delay still queues the task behind work already pending on the main looper,
            // rather than running it at once.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The concurrent deque has a weakly consistent iterator, so it tolerates
                    // listeners being added during the walk without throwing
                    // ConcurrentModificationException.
                    Iterator<WeakReference<IBaseModelListener>> listenerIt = listeners.iterator();

                    for (; listenerIt.hasNext(); ){
                        WeakReference<IBaseModelListener> listenerRefs = listenerIt.next();

                        // get returns null for a listener that has been collected. The instanceof
                        // test below is false for null, so such entries are skipped.
                        IBaseModelListener listener = listenerRefs.get();
                        if (listener instanceof IModelListener<?>){
                            // The cast is unchecked because generic type arguments are erased at
                            // run time.
                            IModelListener<T> tListener = (IModelListener<T>) listener;
                            if (tListener != null){
                                tListener.onLoadFinish(AsyncModel.this, val);
                            }
                        }
                    }
                }
            }, 0);
        }

    }

    /**
     * Posts a no-argument onComplete call to each live listener, using the same deferred walk as
     * notifyLoadFinish.
     */
    public void notifyComplete(){
        synchronized (this){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Iterator<WeakReference<IBaseModelListener>> listenerIt = listeners.iterator();

                    for (; listenerIt.hasNext(); ){
                        WeakReference<IBaseModelListener> listenerRefs = listenerIt.next();

                        IBaseModelListener listener = listenerRefs.get();
                        if (listener instanceof IModelListener<?>){
                            IModelListener<T> tListener = (IModelListener<T>) listener;
                            if (tListener != null){
                                tListener.onComplete();
                            }
                        }
                    }
                }
            }, 0);
        }
    }

    /**
     * Posts onLoadFail with this model and the message to each live listener, using the same
     * deferred walk as notifyLoadFinish.
     */
    public void notifyLoadFail(final String message){
        synchronized (this){
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Iterator<WeakReference<IBaseModelListener>> listenerIt = listeners.iterator();

                    for (; listenerIt.hasNext(); ){
                        WeakReference<IBaseModelListener> listenerRefs = listenerIt.next();

                        IBaseModelListener listener = listenerRefs.get();
                        if (listener instanceof IModelListener<?>){
                            IModelListener<T> tListener = (IModelListener<T>) listener;
                            if (tListener != null){
                                tListener.onLoadFail(AsyncModel.this, message);
                            }
                        }
                    }
                }
            }, 0);
        }
    }
}
