/*
 * Base of the SDK's presenters; the no-argument constructor leaves view null until it is assigned.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * Holds the screen it reports to; BaseActivity hands it the screen when none was given.
 */
public class Presenter<V extends MvpView> {
    public V view;

    public Presenter() {
    }

    public Presenter(V view) {
        this.view = view;
    }
}
