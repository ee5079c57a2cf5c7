/*
 * Ties each SDK screen to a presenter and to ActivityUtils' list. onCreate records the Application
 * in SpeechVoice, appends the screen, sets the layout, then creates the presenter and gives it the
 * view if it has none. onDestroy removes the screen from the list. Subclasses must return a layout
 * id and a non-null presenter, and can use presenter only after super.onCreate.
 */
package com.lansalix.ad.replacelib.ofs;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.lansalix.ad.entrance.SpeechVoice;

/**
 * The SDK's screens: a layout, a presenter that reports to the screen, a loading dialog, and
 * dialogs on top.
 */
public abstract class BaseActivity<V extends MvpView, P extends Presenter<V>> extends AppCompatActivity {

    public P presenter;
    private ProgressDialogFragment loading;

    public abstract P createPresenter();

    public abstract V getView();

    public abstract int getLayoutId();

    public P getModel() {
        return presenter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SpeechVoice.setApplication(getApplication());
        ActivityUtils.activities.add(this);
        setContentView(getLayoutId());
        presenter = createPresenter();
        // A presenter that already holds a view keeps it. Only a null view is filled from
        // getView().
        if (presenter.view == null) {
            presenter.view = getView();
        }
    }

    @Override
    protected void onDestroy() {
        ActivityUtils.activities.remove(this);
        super.onDestroy();
    }

    public void showLoading() {
        // A non-null loading means a loading dialog is already up, so repeated calls add no second
        // one.
        if (loading == null) {
            showDialog(new ProgressDialogFragment());
        }
    }

    public void hideLoading() {
        if (loading != null) {
            // dismissAllowingStateLoss avoids IllegalStateException when this is called after the
            // screen's state has been saved, as a late network callback may do.
            loading.dismissAllowingStateLoss();
            loading = null;
        }
    }

    /** A ProgressDialogFragment shown here is the loading that hideLoading closes. */
    public void showDialog(DialogFragment fragment) {
        if (fragment instanceof ProgressDialogFragment) {
            // Any earlier loading is dismissed before the new one is recorded, so loading always
            // names the one loading dialog.
            hideLoading();
            loading = (ProgressDialogFragment) fragment;
        }
        // A finishing screen adds no fragment, but a loading fragment passed in is still recorded
        // in loading.
        if (!isFinishing()) {
            // The tag is the class's simple name, so two dialogs of one class share a tag.
            // commitAllowingStateLoss lets the add run after the state has been saved.
            getSupportFragmentManager().beginTransaction().add(fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }
    }
}
