/*
 * Shows a launch screen with typewriter-style text, a consent toggle and links to the service
 * agreement and privacy terms, then moves on to the home screen. initView wires the views from the
 * data binding in a set order: the printer text, then the start button, then the consent toggle,
 * which uses that button, then the agreement links. The isOk flag is shared between the toggle and
 * the start button, so a tap on start either runs the permission check or shows an agreement
 * dialog. Once the three network permissions are held, goHome clears two stored flags, opens the
 * home screen and closes this one.
 */
package com.obvadex.main.ui;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import lib.app.common.util.AgreementDialog;
import app.common.PreferenceStore;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.main.R;
import com.obvadex.main.databinding.ActivityYlPrinterBinding;
import com.obvadex.main.view.PrinterTextView;
import com.obvadex.main.viewmodel.YLPrinterViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 元力-启动-打印活动页
 */
public class YLStartPageActivity extends MvvmBaseLiveDataActivity<ActivityYlPrinterBinding, YLPrinterViewModel> {

    /**
     * Start button; initShipBtn assigns it, and it must exist before initImgSelect changes its
     * background.
     */
    public Button shipBtn;//跳过
    public PrinterTextView mPrinterTextView;
    public ImageView selectImage;
    /**
     * Holds the agreement links; both span click handlers read this field, so it is set before its
     * text is given the spans.
     */
    public TextView loginTvXie;
    /**
     * Consent state, true at launch; the agreement row flips it, and startMainActivity checks
     * permissions only while it is true.
     */
    public boolean isOk = true;

    @NonNull
    private SpannableString getDealSpan() {
        // The span offsets below count characters in this exact text, so changing the text means
        // changing them as well.
        SpannableString textSpan =
                new SpannableString("已同意《服务协议》和《隐私条款》");

        // Covers characters 3 to 8 (the end index 9 is exclusive), the first bracketed title with
        // its brackets; exclusive-exclusive keeps text inserted at either edge out of the span.
        textSpan.setSpan(
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        textPaint.setColor(Color.parseColor("#F69A22"));//设置颜色
                        textPaint.setFakeBoldText(true);//加粗
                        textPaint.setUnderlineText(false);//去掉下划线
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://web.app.example/#/SLAs");
                        bundle.putString("title", "用户协议");
                        ARouteHelper.routeSkip("/web/webActivity", bundle);
                        // Clears the highlight the view would draw behind a pressed link.
                        loginTvXie.setHighlightColor(Color.TRANSPARENT);
                    }
                },
                3,
                9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // Covers characters 10 to 15, the second bracketed title; 16 is the length of the whole
        // text.
        textSpan.setSpan(
                new ClickableSpan() {
                    @Override
                    public void updateDrawState(@NonNull TextPaint textPaint) {
                        textPaint.setColor(Color.parseColor("#F69A22"));//设置颜色
                        textPaint.setFakeBoldText(true);//加粗
                        textPaint.setUnderlineText(false);//去掉下划线
                    }

                    @Override
                    public void onClick(@NonNull View view) {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", "https://web.app.example/#/privacy");
                        bundle.putString("title", "隐私协议");
                        ARouteHelper.routeSkip("/web/webActivity", bundle);
                        loginTvXie.setHighlightColor(Color.TRANSPARENT);
                    }
                },
                10,
                16,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        return textSpan;
    }

    private void initShipBtn() {
        shipBtn = mDataBinding.btnStartShip;
        shipBtn.setVisibility(View.VISIBLE);
        shipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the consent check rather than opening the home screen directly.
                startMainActivity();
            }
        });
    }

    private void initImgSelect() {
        selectImage = mDataBinding.selectImage;
        selectImage.setVisibility(View.VISIBLE);
        // These starting images match isOk being true at launch.
        shipBtn.setBackgroundResource(R.drawable.yl_printer_start_btn_img);
        selectImage.setBackgroundResource(R.drawable.yl_printer_default_img);

        mDataBinding.agreementClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state: from true, the button and box switch to their
                // alternate images, and a second tap restores the first pair.
                isOk = !isOk;
                if (isOk) {
                    shipBtn.setBackgroundResource(R.drawable.yl_printer_start_btn_img);
                    selectImage.setBackgroundResource(R.drawable.yl_printer_default_img);
                } else {
                    shipBtn.setBackgroundResource(R.drawable.yl_printer_start_btn_default_img);
                    selectImage.setBackgroundResource(R.drawable.yl_printer_select_img);
                }
            }
        });
    }


    private void printer() {
        mPrinterTextView = mDataBinding.printerView;
        mPrinterTextView.setVisibility(View.VISIBLE);

        // Loads the resource text into the view's print settings; the span built next reads that
        // text back from the view's text field.
        mPrinterTextView.setPrintConfig(getString(R.string.main_str_yl_printer_content), 100, "|");

        mPrinterTextView.setText(mPrinterTextView.buildSpanned(mPrinterTextView.text,
                mPrinterTextView.text.length(),
                31));

        mDataBinding.printerScrollView.setVisibility(View.VISIBLE);
        mDataBinding.prinerBgImgview.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView() {
        mDataBinding.setViewModel(mViewModel);
        mDataBinding.surfaceView.setVisibility(View.INVISIBLE);
        mDataBinding.logoImg.setVisibility(View.VISIBLE);

        // Order matters: initImgSelect sets the start button's background, so initShipBtn has to
        // run first to assign shipBtn.
        printer();
        initShipBtn();
        initImgSelect();
        loginTvXie = mDataBinding.loginTvXie;
        loginTvXie.setVisibility(View.VISIBLE);
        loginTvXie.setText(getDealSpan());
        // Without LinkMovementMethod the clickable spans would still be drawn but would not
        // receive taps.
        loginTvXie.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, YLStartPageActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转首页
     */
    private void startMainActivity() {

        // With consent given it moves on to the permission check; otherwise it only shows a dialog
        // asking the user to agree and stays on this screen.
        if (isOk) {
            checkAndRequestPermission();
        } else {
            AgreementDialog agreementTipDialog = AgreementDialog.create(YLStartPageActivity.this);
            agreementTipDialog.messageView.setText("请您阅读并同意《服务协议》和《隐私条款》开启元力探索");
            agreementTipDialog.show();
        }
    }

    private boolean hasAllPermissionsGranted(int[] grantResults) {
        // A null array counts as granted; an empty array also passes because the loop finds no
        // denial, so a cancelled request still leads home.
        if (grantResults == null) {
            return true;
        }
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * checkSelfPermission and requestPermissions are Activity methods from API 23 on, hence the
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (!(checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (!(checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.INTERNET);
        }

        // Requests only the missing permissions, under code 1024, which onRequestPermissionsResult
        // checks; with none missing it goes home at once.
        if (lackedPermission.size() != 0) {
            String[] requestArray = new String[lackedPermission.size()];
            lackedPermission.toArray(requestArray);
            requestPermissions(requestArray, 1024);
        } else {
            goHome();
        }
    }

    private void goHome() {
        // Both stored flags are set to false before leaving this screen.
        PreferenceStore.put("printer_page", Boolean.FALSE);
        PreferenceStore.put("guide_page", Boolean.FALSE);
        YLHomeActivity.start(this);
        // Finishing removes this screen, so pressing back from home does not return to it.
        finish();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, takes the else branch.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            goHome();
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            // Opens this app's details page in system settings, addressed by a package: URI, and
            // then closes this screen.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse(new StringBuilder("package:").append(getPackageName()).toString());
            intent.setData(uri);
            startActivity(intent);
            finish();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yl_printer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, so this comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Sets the bar colors, hides the navigation bar and asks for dark status and navigation
        // icons; none of it takes effect until init is called last.
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_them);
        immersionBar.navigationBarColor(R.color.common_them_bottom);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.statusBarDarkFont(true);
        immersionBar.navigationBarDarkIcon(true);
        immersionBar.init();
    }

}
