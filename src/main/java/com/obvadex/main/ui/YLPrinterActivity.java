/*
 * Plays an intro video from the app's assets on a surface, then builds the rest of the screen once
 * playback ends: a background image grows in height, a typewriter-style text view prints content,
 * and the start button, agreement checkbox and clickable agreement text are set up. Video
 * callbacks drive the order: initView wires the surface, surfaceCreated starts the player, and
 * onCompletion calls initOtherView and frees the player. The isOk flag, flipped by the agreement
 * control, decides whether the start button goes on to the permission check or shows an agreement
 * dialog. Granted permissions lead to the home screen; a denial opens the system app settings and
 * closes this screen.
 */
package com.obvadex.main.ui;

import android.Manifest;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import lib.app.common.util.AgreementDialog;
import app.common.PreferenceStore;
import app.main.animation.HeightAnimatorListener;
import app.main.animation.ViewAnimationHolder;
import app.util.CommonUtils;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.main.R;
import com.obvadex.main.databinding.ActivityYlPrinterBinding;
import com.obvadex.main.utils.AnimationUtils;
import com.obvadex.main.view.PrinterTextView;
import com.obvadex.main.viewmodel.YLPrinterViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

public class YLPrinterActivity extends MvvmBaseLiveDataActivity<ActivityYlPrinterBinding, YLPrinterViewModel> {

    /**
     * Agreement state read by startMainActivity; it starts true, matching the images set first in
     * initImgSelect, and flips on each tap of the agreement control.
     */
    public boolean isOk = true;

    public TextView loginTvXie;
    public Button shipBtn;
    public ImageView selectImage;
    public SurfaceView surfaceView;
    public SurfaceHolder surfaceHolder;

    public MediaPlayer mediaPlayer;

    /**
     * Stays null until printer() runs after the video ends, which is why onResume and onPause
     * check it before use.
     */
    public PrinterTextView mPrinterTextView;

    public static void start(Context context) {
        Intent intent = new Intent(context, YLPrinterActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yl_printer;
    }

    @Override
    public void initView() {
        PreferenceStore.put("guide_page", false);
        mDataBinding.setViewModel(mViewModel);
        // Only the surface is set up here; every other view is configured later from the video's
        // completion callback.
        initSurfaceView();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is added to the window, so this call
        // comes before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(YLPrinterActivity.this);

        immersionBar.statusBarColor(R.color.common_them);
        immersionBar.navigationBarColor(R.color.common_them_bottom);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);

        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
    }

    private void initShipBtn() {
        shipBtn = mDataBinding.btnStartShip;
        shipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                YLPrinterActivity.this.startMainActivity();
            }
        });
    }

    private void startMainActivity() {
        // True goes to the permission check and from there to home; false only shows the agreement
        // dialog and stays on this screen.
        if (isOk) {
            checkAndRequestPermission();
        } else {
            AgreementDialog agreementTipDialog = AgreementDialog.create(YLPrinterActivity.this);
            agreementTipDialog.messageView.setText("请您阅读并同意《服务协议》和《隐私条款》开启元力探索");
            agreementTipDialog.show();
        }
    }


    private void initImgSelect() {
        selectImage = mDataBinding.selectImage;
        mDataBinding.agreementClause.isSelected();
        // These first images match isOk being true, and the click handler below swaps both pairs
        // each time the flag flips; shipBtn must already be set by initShipBtn.
        shipBtn.setBackgroundResource(R.drawable.yl_printer_start_btn_img);
        selectImage.setBackgroundResource(R.drawable.yl_printer_default_img);
        mDataBinding.agreementClause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isOk = !isOk;

                if(isOk){
                    shipBtn.setBackgroundResource(R.drawable.yl_printer_start_btn_img);
                    selectImage.setBackgroundResource(R.drawable.yl_printer_default_img);
                }else {
                    shipBtn.setBackgroundResource(R.drawable.yl_printer_start_btn_default_img);
                    selectImage.setBackgroundResource(R.drawable.yl_printer_select_img);
                }

            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Resuming before the video has ended finds the field null, so nothing prints until
        // printer() creates the view.
        if (mPrinterTextView != null) {
            mPrinterTextView.startPrinting();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPrinterTextView != null) {
            mPrinterTextView.release();
        }
    }

    private boolean hasAllPermissionsGranted(@NonNull int[] grantResults) {
        // A null array counts as all granted; an empty array also returns true because the loop
        // finds no denial.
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




    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 1024 is the same value as the 0x400 passed in checkAndRequestPermission; any other
        // request code, or any single denied entry, falls to the else branch.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            goHome();
        } else {
            //如果用户没有授权，那么应该说明意图
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG)
                    .show();
            // After the toast, the app's details page in system settings is opened and this screen
            // is finished, so going back does not return here.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            Uri uri = Uri.parse("package:" + getPackageName());
            intent.setData(uri);
            startActivity(intent);
            finish();
        }
    }

    private void goHome() {
        // Clears printer_page, then finishes so that back from the home screen does not reopen
        // this one.
        PreferenceStore.put("printer_page", false);
        YLHomeActivity.start(this);
        finish();
    }

    @TargetApi(value = 23)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted; if just INTERNET is missing, the request
        // array below has one entry, and if none are missing, home opens without a request.
        List<String> lackedPermission = new ArrayList<>();
        if (checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_NETWORK_STATE);
        }
        if (checkSelfPermission(Manifest.permission.ACCESS_WIFI_STATE) !=
                PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.ACCESS_WIFI_STATE);
        }
        if (checkSelfPermission(Manifest.permission.INTERNET) !=
                PackageManager.PERMISSION_GRANTED) {
            lackedPermission.add(Manifest.permission.INTERNET);
        }
        // 权限都已经有了，那么直接调用应用核心功能
        if (lackedPermission.size() == 0) {
            goHome();
        } else {
            // 请求所缺少的权限，在onRequestPermissionsResult中再看是否获得权限
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // 0x400 equals 1024, the code that onRequestPermissionsResult checks.
            requestPermissions(requestPermissions, 0x400);
        }
    }

    private void initLogImg(){
        mDataBinding.logoImg.setVisibility(View.VISIBLE);
    }

    private void initOtherView(){
        // Order matters: initShipBtn sets shipBtn before initImgSelect changes its background, and
        // getDealSpan sets loginTvXie, which shipBtnAnimation later fades in.
        initLogImg();
        printer();
        initShipBtn();
        initImgSelect();
        getDealSpan();
    }

    private void printer(){
        ViewAnimationHolder mAnimationHolder = new ViewAnimationHolder();
        mDataBinding.printerScrollView.setVisibility(View.VISIBLE);
        mDataBinding.prinerBgImgview.setVisibility(View.VISIBLE);
        int scrollViewHeight, bgImgHeight;

        // A finishing activity skips the display query; the height of 0 then selects the fixed 840
        // below.
        if (isFinishing()) {
            scrollViewHeight = 0;
        } else {
            DisplayMetrics dm = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(dm);
            scrollViewHeight = dm.heightPixels;
        }
        // Tall screens get a background about 1/2.2 of the screen height, so 2400 px gives
        // round(1090.9) = 1091; anything under 2392, including 0, uses 840.
        if (scrollViewHeight >= 2392){
            int i = (int) Math.round(scrollViewHeight / 2.2);
            bgImgHeight = i;
        }else {
            bgImgHeight = 840;
        }
        View bgImgView = mDataBinding.prinerBgImgview;
        bgImgView.setVisibility(View.VISIBLE);
        // Animates the background from 0 to the target height over 500 ms with acceleration,
        // handing each frame's value to HeightAnimatorListener along with this view.
        ValueAnimator animator = ValueAnimator.ofInt(0, bgImgHeight);
        HeightAnimatorListener heightAnimatorListener = new HeightAnimatorListener(mAnimationHolder, bgImgView);
        animator.addUpdateListener(heightAnimatorListener);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(500).start();

        mPrinterTextView = findViewById(R.id.printer_view);
        mPrinterTextView.setVisibility(View.VISIBLE);
        // Loads the text to print from a string resource with the other print settings, then gives
        // the view this activity's handler.
        mPrinterTextView.setPrintConfig(getString(R.string.main_str_yl_printer_content), 100, "|");
        mPrinterTextView.setHandler(handler);
        // A background thread waits 500 ms, the same length as the height animation, then posts
        // message 2001 so printing starts on the handler's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(500);
                    Message m = new Message();
                    m.what = 2001;
                    handler.sendMessage(m);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    /**
     * Handles messages on the thread that created the activity: 1 fades in the start button over 2
     * s and the checkbox and agreement text over 3 s, and 2001 starts printing.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    shipBtnAnimation();
                    break;
                case 2001:
                    // Reached only after printer() has assigned mPrinterTextView, since printer()
                    // itself starts the thread that sends 2001.
                    mPrinterTextView.startPrinting();
                    break;
            }
        }
    };

    private void shipBtnAnimation(){
        // Uses selectImage and loginTvXie, which are set only in initImgSelect and getDealSpan, so
        // this must not run before initOtherView.
        CommonUtils.animateVisibility(shipBtn, AnimationUtils.AnimationState.STATE_SHOW, 2000L);
        CommonUtils.animateVisibility(selectImage, AnimationUtils.AnimationState.STATE_SHOW, 3000L);
        CommonUtils.animateVisibility(loginTvXie, AnimationUtils.AnimationState.STATE_SHOW, 3000L);
    }


    private void initSurfaceView(){
        surfaceView = mDataBinding.surfaceView;
        surfaceHolder = surfaceView.getHolder();

        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder surfaceHolder) {
                PrintStream out = System.out;
                // A new player is built each time the surface is created; the previous one was
                // freed on completion or in surfaceDestroyed.
                mediaPlayer = new MediaPlayer();
                // An exception from opening the asset or setting the source is only printed, and
                // the listeners below are then not attached.
                try {
                    AssetFileDescriptor fileDescriptor = getApplicationContext().getAssets().openFd("ylts.mp4");
                    mediaPlayer.setDataSource(fileDescriptor);
                    fileDescriptor.close();
                    // Preparation is asynchronous, so playback begins only in onPrepared, after
                    // the display and listeners are attached.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setDisplay(surfaceHolder);
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            mediaPlayer.start();
                            mediaPlayer.seekTo(0);
                        }
                    });
                    mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mediaPlayer) {
                            //视频播放完成的时间
                            YLPrinterActivity.this.surfaceHolder = null;
                            // Hides the video surface and builds the remaining views; the player
                            // is released last, after initOtherView returns.
                            surfaceView.setVisibility(View.INVISIBLE);
                            initOtherView();
                            releaseMediaPlayer();
                        }
                    });
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder surfaceHolder, int format, int width, int height) {

            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder surfaceHolder) {
                // A surface made again on return plays the video in a new player.
                releaseMediaPlayer();
            }
        });
    }

    private void releaseMediaPlayer(){
        // The null check lets both completion and surfaceDestroyed call this in either order;
        // nulling the field makes a second call do nothing.
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private void getDealSpan(){
        loginTvXie = mDataBinding.loginTvXie;
        // The two spans cover characters 3 to 8 and 10 to 15 of this 16-character string, the two
        // bracketed agreement titles; end indices 9 and 16 are exclusive.
        SpannableString spannableString = new SpannableString("已同意《服务协议》和《隐私条款》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://web.example/#/SLAs");
                bundle.putString("title", "用户协议");
                // Passes a page address and title to the /web/webActivity route.
                ARouteHelper.routeSkip("/web/webActivity", bundle);
                // Makes the tap highlight transparent for later taps on this text.
                loginTvXie.setHighlightColor(Color.TRANSPARENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Both links are drawn in the same orange, bold and without underline, replacing
                // the default link style.
                ds.setColor(Color.parseColor("#F69A22"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        },3, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://web.example/#/privacy");
                bundle.putString("title", "隐私协议");
                ARouteHelper.routeSkip("/web/webActivity", bundle);
                loginTvXie.setHighlightColor(Color.TRANSPARENT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.parseColor("#F69A22"));
                ds.setFakeBoldText(true);
                ds.setUnderlineText(false);
            }
        },10, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTvXie.setText(spannableString);
        // The movement method is what turns taps on the spans into ClickableSpan onClick calls.
        loginTvXie.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
