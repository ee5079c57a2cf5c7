/*
 * Each instance pairs the shared listener with a fixed source id; the update dialog binding uses
 * ids 1 and 2 to tell its two buttons apart in one switch.
 */
package com.obvadex.common.generated.callback;

/**
 * Forwards every click to one shared listener, tagged with the source id, so one listener can
 * serve many views.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View v) {
        mListener._internalCallbackOnClick(mSourceId, v);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
