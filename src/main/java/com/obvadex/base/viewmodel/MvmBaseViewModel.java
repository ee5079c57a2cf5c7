/*
 * Holds the attached UI only through a weak reference, so this ViewModel does not itself keep a
 * finished screen alive. Callers check isUiAttach before using uiRef.
 */
package com.obvadex.base.viewmodel;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.view.UiAttachment;

import java.lang.ref.WeakReference;

/**
 * <p>持有页面（弱引用）和Model的ViewModel基类</p>
 */
public class MvmBaseViewModel<V, M> extends ViewModel implements UiAttachment<V> {

    public M model;

    public WeakReference<V> uiRef;

    /**
     * Creates the model; subclasses override it.
     */
    public void initModel(Context context) {
    }

    @Override
    public void attachUi(V ui) {
        uiRef = new WeakReference<>(ui);
    }

    @Override
    public void detachUi() {
        if (uiRef != null) {
            uiRef.clear();
            uiRef = null;
        }
    }

    @Override
    public boolean isUiAttach() {
        // Returns false both after detachUi and when the UI has been collected without being
        // detached.
        return uiRef != null && uiRef.get() != null;
    }
}
