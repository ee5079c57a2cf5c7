/*
 * Builds the sign-in dialog: initView makes its own YLHomeViewModel, wires the sign button to
 * querySinIn with a callback that holds this dialog, and shows the sign-in items in a three-column
 * grid with custom spans and item decorations.
 */
package com.obvadex.main.dialog;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.dialog.SignInCallback;
import com.app.main.dialog.SignInItemDecoration;
import com.app.main.dialog.SignInSpanSizeLookup;
import com.app.stats.report.EventReporter;
import com.obvadex.base.fragmentdialog.AbstractFragmentDialog;
import com.obvadex.main.R;
import com.obvadex.main.adapter.YLSignInAdaper;
import com.obvadex.main.databinding.DialogYlSignInBinding;
import com.obvadex.main.viewmodel.YLHomeViewModel;

public class YLTodaySignInDialog extends AbstractFragmentDialog<DialogYlSignInBinding> {

    public TextView signInDayText;
    public YLHomeViewModel viewModel;
    public RecyclerView recyclerView;
    public YLSignInAdaper adapter;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_yl_sign_in;
    }

    @Override
    public boolean isUseDataBinding() {
        return true;
    }

    @Override
    public void initView() {
        // A new view model instance is created each time initView runs, not fetched from a
        // provider.
        viewModel = new YLHomeViewModel();
        signInDayText = dataBinding.signInDay;
        dataBinding.btnTodaySign.setOnClickListener(view -> {
            viewModel.querySinIn(new SignInCallback(this));
        });
        recyclerView = dataBinding.rvDialogSignIn;
        // Each row has three spans; an item that spans fewer columns shares its row with others.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        // The lookup gets both the dialog and the manager, so it can decide per item how many of
        // the three columns that item takes.
        layoutManager.setSpanSizeLookup(new SignInSpanSizeLookup(this, layoutManager));
        recyclerView.setLayoutManager(layoutManager);
        adapter = new YLSignInAdaper(getContext());
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SignInItemDecoration(this));
    }

    public static void reportSignIn(YLTodaySignInDialog dialog) {
        EventReporter.report("180000", "10", 5);
    }

}
