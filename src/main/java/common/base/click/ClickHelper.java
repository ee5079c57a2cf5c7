/*
 * Turns a View's clicks into an Observable that emits the clicked view on each click.
 */
package common.base.click;

import android.view.View;

import io.reactivex.Observable;

/**
 * 把View的点击变成事件流（可再做防抖）
 */
public class ClickHelper {

    public static Observable<View> clicks(View view) {
        return Observable.create(emitter -> {
            // setOnClickListener replaces any earlier listener, so a second subscription takes the
            // clicks from the first.
            view.setOnClickListener(emitter::onNext);
            // Disposing removes the listener, so the view stops holding the emitter.
            emitter.setCancellable(() -> view.setOnClickListener(null));
        });
    }
}
