/*
 * Base for the module's dialog fragments. onCreateDialog applies the no-title feature and the two
 * cancel settings, and onCreateView inflates getLayoutId, through DataBinding or plainly, before
 * calling initView. onStart makes the window transparent and, when asked, undimmed or full screen.
 * The flag fields are read only in these callbacks, so they must be set before the dialog is
 * shown. Subclasses choose behaviour by overriding isUseDataBinding, isFullScreen and initViews.
 */
package com.obvadex.base.fragmentdialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

/**
 * <p>各模块弹窗的基类：按布局创建DataBinding，再调用initView</p>
 */
public abstract class AbstractFragmentDialog<T extends ViewDataBinding> extends DialogFragment {

    /**
     * Set only when isUseDataBinding returns true; otherwise it stays null and rootView alone
     * holds the layout.
     */
    public T dataBinding;

    public View rootView;

    public SureListener sureListener;

    /**
     * Whether a touch outside the dialog closes it.
     */
    public boolean cancelOnTouchOutside = true;

    /**
     * Whether the back key closes the dialog.
     */
    public boolean backCancelable = true;

    /**
     * Whether the screen behind the dialog is dimmed.
     */
    public boolean dimBackground = true;

    public AbstractFragmentDialog() {
    }

    public AbstractFragmentDialog(boolean cancelOnTouchOutside, boolean backCancelable) {
        this.cancelOnTouchOutside = cancelOnTouchOutside;
        this.backCancelable = backCancelable;
    }

    /**
     * Returns the field as it is, so the result is null before onCreateView or when plain
     * inflation is used.
     */
    public static <T extends ViewDataBinding> T getBinding(AbstractFragmentDialog<T> dialog) {
        return dialog.dataBinding;
    }

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Runs after the views exist and before the root is returned; overriding initView instead of
     * initViews skips the initViews call.
     */
    public void initView() {
        initViews();
    }

    public void initViews() {
    }

    /**
     * Runs just before the back key closes the dialog.
     */
    public void onBackPressDismissBefore() {
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isUseDataBinding() {
        return true;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The no-title feature must be requested before the dialog gets its content, which is why
        // it is done here rather than in onCreateView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Back-key cancelling is set through the fragment's setCancelable, which DialogFragment
        // carries over to its dialog.
        setCancelable(backCancelable);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (isUseDataBinding()) {
            // attachToRoot is false because DialogFragment attaches the returned view itself.
            dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
            rootView = dataBinding.getRoot();
        } else {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
        if (isFullScreen()) {
            // A full-screen dialog has no outside: a tap on its own background counts as one.
            rootView.setOnClickListener(v -> {
                if (cancelOnTouchOutside) {
                    dismissAllowingStateLoss();
                }
            });
        }
        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            // A transparent window background lets the layout's own background and shape show
            // instead of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (!dimBackground) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (isFullScreen()) {
                // A full-screen window fills the screen, so the root's click handler covers every
                // tap that lands on the layout's background.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }
    }

    public interface SureListener {
        void onSure();
    }

    public interface CancelListener {
        void onCancel();
    }
}
