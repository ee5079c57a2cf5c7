/*
 * Shows the newcomer award page full screen with both system bars hidden; onCreate hands this
 * activity and its binding to the view model, asks it for the bonus, and puts the app name into
 * the opening text.
 */
package com.obvadex.main.ui;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.obvadex.base.activity.MvvmBaseActivity;
import com.obvadex.main.R;
import com.obvadex.main.dialog.PersonGuideDialog;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.main.viewmodel.ReceiveAwardsViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Newcomer award receiving page
 */
public class ReceiveAwardsActivity extends MvvmBaseActivity<MainActivityReceiveAwardsBinding, ReceiveAwardsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.main_activity_receive_awards;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.transparent);
        immersionBar.navigationBarColor(R.color.transparent);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // Runs after super.onCreate because it uses the viewModel and viewDataBinding fields of
        // the base class.
        viewModel.initModel(this);
        viewModel.setDataBinding(viewDataBinding);
        initData();
    }

    @Override
    public ReceiveAwardsViewModel getViewModel() {
        // ViewModelProviders returns the instance scoped to this activity, so it survives
        // configuration changes instead of being rebuilt.
        return ViewModelProviders.of(this).get(ReceiveAwardsViewModel.class);
    }

    private void initData() {
        viewModel.bonus();
        // The app name from PersonGuideDialog fills the %s slot of the text.
        viewDataBinding.openFinishView.setText(String.format("开启%s之旅", PersonGuideDialog.getAppName(this)));
    }
}
