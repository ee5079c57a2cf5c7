/*
 * Turns a View click into a call to Listener._internalCallbackOnClick, passing the source id fixed
 * at construction together with the clicked view. Both sign bindings create it with id 1 and
 * themselves as the listener.
 */
package com.obvadex.sign.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;

    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        this.mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId, android.view.View __internalCallbackArg0);
    }
}
