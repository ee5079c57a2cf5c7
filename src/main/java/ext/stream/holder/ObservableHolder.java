/*
 * Collects disposables in one CompositeDisposable, so a single dispose or clear cancels them all.
 */
package ext.stream.holder;

import io.reactivex.disposables.CompositeDisposable;

/**
 * 持有页面发起的订阅，页面结束时一并取消
 */
public class ObservableHolder<T> {

    public final CompositeDisposable disposables = new CompositeDisposable();
}
