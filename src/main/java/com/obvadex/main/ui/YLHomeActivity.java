/*
 * Drives a home screen that simulates a space trip through timed main-thread messages. A
 * one-second background loop posts message 1002, which shows the knowledge dialog once, pulses the
 * radar button and advances the distance and time counters. Worker threads step the two progress
 * bars toward a target by posting 1001 or 1003 once per unit. Message 1004 re-posts itself every
 * 50 ms to cycle the sky image's hue, saturation and brightness. Buttons open web pages through
 * the router. All views and counters are touched only in the handler or in setup, so they stay on
 * the main thread.
 */
package com.obvadex.main.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.TextView;

import app.util.CommonUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import app.common.PreferenceStore;

import com.dn.drouter.ARouteHelper;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.main.R;
import com.obvadex.main.databinding.ActivityYlHomeBinding;
import com.obvadex.main.dialog.YLKnowledgeDialog;
import com.obvadex.main.view.YLHomeCustomProgressBar;
import com.obvadex.main.viewmodel.YLHomeViewModel;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Counters, progress targets and colour state are plain fields shared between the handler and the
 * setup methods, and the handler is the only place they change after setup.
 */
public class YLHomeActivity extends MvvmBaseLiveDataActivity<ActivityYlHomeBinding, YLHomeViewModel> {
    public TextView currentAccelerationView, currentKMView, totalKilometreView, lyYearView;
    public YLHomeCustomProgressBar customProgressBar, customRightProgressBar;
    public double totalKM, currentKM;
    public Button btnRadar, btnShip, btnInvitation;
    public int totalTime,post_rate,distance_rate;
    public float stepValue,loaclStep,knowledgeStep,postCurrentKM;
    public YLKnowledgeDialog ylKnowledgeDialog;
    /**
     * Gates homeDataDeal: while false, each tick still refreshes the left bar but the distance and
     * time counters stop.
     */
    public boolean isA=true;
    /**
     * Makes message 1002 show the dialog only on its first arrival, even though 1002 comes every
     * second.
     */
    public boolean knowledgeShow;         //知识弹出框的打开状态
    public boolean isShowKnowledgeDialog;


    /**
     * Nine backgrounds; a sky click picks one at random, while the first load always uses the last
     * entry.
     */
    public int[] sky = {R.drawable.sky1, R.drawable.sky2, R.drawable.sky3, R.drawable.sky4
        , R.drawable.sky5, R.drawable.sky6, R.drawable.sky7, R.drawable.sky8, R.drawable.yl_home_bg_sky_img,};
    public Bitmap bitmap;
    public Bitmap skyBitmap;
    public float mHue, mSaturation, mLum;
    /**
     * The colour loop maps 127 to no change: hue 0 degrees, saturation 1 and brightness 1; 255
     * marks the wrap point.
     */
    public static final int MAX_VALUE = 255;
    public static final int MID_VALUE = 127;

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1001:              //左侧大点下载
                    int rate = msg.arg1;
                    // filledUnits is rate/10; for example, rate 157 lights 15 units.
                    customProgressBar.rate = rate;
                    customProgressBar.filledUnits = rate / 10;
                    // Style 0 marks the left bar and style 1 the right one, matching the which
                    // argument of setDownloadTaskProgress.
                    customProgressBar.style = 0;
                    customProgressBar.invalidate();
                    break;
                case 1002:              //太空模块
                    if (!knowledgeShow) {
                        // ylKnowledgeDialog is created in initView, which finishes before the
                        // first 1002 can arrive at least a second later.
                        ylKnowledgeDialog.show(getSupportFragmentManager(), null);
                        knowledgeShow = true;
                    }
                    isRadarOnLine();
                    homeDataDeal();
                    break;
                case 1003:              //右侧进度条下载
                    int rightRate = msg.arg1;
                    customRightProgressBar.rate = rightRate;
                    customRightProgressBar.filledUnits = rightRate / 10;
                    customRightProgressBar.style = 1;
                    customRightProgressBar.invalidate();
                    break;
                case 1004:
                    if (skyBitmap == null) {            //初始化天空图
                        loadSky(false);
                    }
                    // Only one channel moves per tick. From 127 it takes nine steps of 15 to reach
                    // 262 and wrap; from 60 it takes thirteen to reach exactly 255. Because the
                    // checks run in sequence, the tick that wraps hue to 127 also adds 15 to
                    // saturation.
                    if (stepflag == 0) {
                        progressHue += 15;
                        if (progressHue >= MAX_VALUE) {
                            progressHue = MID_VALUE;
                            stepflag++;
                        }
                    }
                    if (stepflag == 1) {
                        progressSat += 15;
                        if (progressSat >= MAX_VALUE) {
                            progressSat = 60;
                            stepflag++;
                        }
                    }
                    if (stepflag == 2) {
                        progressLum += 15;
                        if (progressLum >= MAX_VALUE) {
                            progressLum = 60;
                            // Picks the next channel at random from 0 to 2, so brightness may run
                            // again straight away.
                            stepflag = (int) (Math.random() * 3);
                        }
                    }
                    // Example: progressHue 142 gives (142 - 127) / 127 * 180, about 21.3 degrees;
                    // saturation 60 gives about 0.47.
                    mHue = ((float) progressHue - MID_VALUE) * 1f / MID_VALUE * 180;
                    mSaturation = progressSat * 1f / MID_VALUE;
                    mLum = progressLum * 1f / MID_VALUE;
                    Bitmap bitmap = handleImageEffect(skyBitmap, mHue, mSaturation, mLum);
                    mDataBinding.sky.setBackground(new BitmapDrawable(bitmap));
                    // Re-posting here keeps the loop running until onDestroy removes all pending
                    // messages.
                    handler.sendEmptyMessageDelayed(1004, 50);

                    break;
            }
        }
    };
    public int stepflag = 0;
    public int progressHue = MID_VALUE;
    public int progressSat = MID_VALUE;
    public int progressLum = MID_VALUE;
    public int tempValue = MID_VALUE;

    /**
     * Scales the source to the sky view's current size, then redraws it onto itself through one
     * combined colour matrix. Example: a 540x960 source and a 1080x1920 view give sX = sY = 2. The
     * view must already have a size, which the first 1004 only meets after a six-second delay.
     */
    public Bitmap handleImageEffect(Bitmap bm, float hue, float saturation, float lum) {
        int h = bm.getHeight();
        int w = bm.getWidth();
        int bW = mDataBinding.sky.getWidth();
        int bH = mDataBinding.sky.getHeight();
        // 首先计算缩放比例  
        float sX = (float) bW / w;
        float sY = (float) bH / h;
        // 产生resize后的Bitmap对象  
        Matrix matrix = new Matrix();
        matrix.postScale(sX, sY);// 长和宽放大缩小的比例  
        Bitmap resizeBmp = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
        Canvas canvas = new Canvas(resizeBmp);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        ColorMatrix mHueMatrix = new ColorMatrix();
        // Rotating all three axes by the same angle turns the hue by that many degrees.
        mHueMatrix.setRotate(0, hue);
        mHueMatrix.setRotate(1, hue);
        mHueMatrix.setRotate(2, hue);

        ColorMatrix mSaturationMatrix = new ColorMatrix();
        mSaturationMatrix.setSaturation(saturation);

        ColorMatrix mLumMatrix = new ColorMatrix();
        mLumMatrix.setScale(lum, lum, lum, 1);

        ColorMatrix imageMatrix = new ColorMatrix();
        // Brightness is concatenated first, then saturation, then hue, so all three apply in one
        // pass through the filter.
        imageMatrix.postConcat(mLumMatrix);
        imageMatrix.postConcat(mSaturationMatrix);
        imageMatrix.postConcat(mHueMatrix);

        paint.setColorFilter(new ColorMatrixColorFilter(imageMatrix));

        // The bitmap is drawn onto its own canvas, so the filtered pixels replace the scaled ones
        // in the returned bitmap.
        canvas.drawBitmap(resizeBmp, 0, 0, paint);
        return resizeBmp;
    }

    private void loadSky(boolean reload) {
        int picResId = R.drawable.yl_home_bg_sky_img;
        if (reload) {
            // Math.random() is below 1, so the index runs from 0 to sky.length - 1 and never goes
            // out of bounds.
            picResId = sky[(int) (Math.random() * sky.length)];
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        // Disabling density scaling keeps the decoded size equal to the resource's pixel size, and
        // handleImageEffect does the fitting itself.
        opts.inScaled = false;
        skyBitmap
                = BitmapFactory.decodeResource(getResources(), picResId, opts)
                .copy(Bitmap.Config.RGB_565, true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_yl_home;
    }


    public static void start(Context context) {
        Intent intent = new Intent(context, YLHomeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        totalKM = 0;
        currentKM = 0;
        loaclStep = 30;
        spaceRotate(handler);
        mDataBinding.setViewModel(mViewModel);
        initBtnRadar();
        initBtnBooster();
        initBtnShip();
        initInvitation();
        initCurrentView();
        initLeftCustomProgress();
        initRightCustomProgress();
        knowledageDialog();
        // Checks for an update without forcing it; false and null are passed as they stand.
        UpdateManager.getInstance().checkUpdate(this,false,null);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarColor(R.color.common_them);
        immersionBar.navigationBarColor(R.color.common_them_bottom);
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);
        immersionBar.fitsSystemWindows(true);
        immersionBar.statusBarDarkFont(true);
        immersionBar.init();
        // Stores the time of each creation under "main_boot", overwriting the earlier value.
        PreferenceStore.put("main_boot", System.currentTimeMillis());
        // The colour cycle starts six seconds after creation, and later ticks follow every 50 ms.
        handler.sendEmptyMessageDelayed(1004, 6000);
        mDataBinding.sky.setOnClickListener(v -> {
            // Only swaps the source bitmap; the running 1004 loop picks it up on its next tick.
            loadSky(true);
        });
        mDataBinding.txtUP.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://web.space.example/#/slas");
            bundle.putString("title", "用户协议");
            ARouteHelper.routeSkip("/web/webActivity", bundle);
        });
        mDataBinding.txtSP.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://web.space.example/#/privacy");
            bundle.putString("title", "隐私协议");
            ARouteHelper.routeSkip("/web/webActivity", bundle);
        });
    }

    /**
     * The radar button opens the same agreement page through ARouteHelper as the txtUP link.
     */
    private void initBtnRadar() {
        btnRadar = mDataBinding.leftRadarBtn;
        btnRadar.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("url", "https://web.space.example/#/slas");
            bundle.putString("title", "用户协议");
            ARouteHelper.routeSkip("/web/webActivity", bundle);
      });
    }

    private void initBtnBooster() {
        mDataBinding.btnBooster.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("url", "https://web.space.example/#/privacy");
                bundle.putString("title", "隐私协议");
                ARouteHelper.routeSkip("/web/webActivity", bundle);
            }
        });
    }

    private void initBtnShip() {
        btnShip = mDataBinding.btnShip;
        btnShip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startWebActivity("", "https://web.space.example/#/cabin","");
            }
        });
    }

    /**
     * Builds the route to the web screen directly with ARouter. The ship button passes an empty
     * title and status, while the invitation button passes "show" as rightBtnStatus.
     */
    private void startWebActivity(String title, String url,String rightBtnStatus) {
        ARouter.getInstance().build("/web/webActivity")
                .withString("title", title)
                .withString("url", url)
                .withString("rightBtnStatus",rightBtnStatus)
                .navigation();
    }

    private void initInvitation() {
        btnInvitation = mDataBinding.btnInvitation;
        btnInvitation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startWebActivity("","https://web.space.example/#/invitation","show");
            }
        });
    }

    private void knowledageDialog() {
        ylKnowledgeDialog = new YLKnowledgeDialog();
    }
    //左侧小点的下载
    private void changeLeftProgress(int index) {
        setDownloadTaskProgress(150+1*index,customProgressBar.getRate(),handler,0);
    }

    private void initLeftCustomProgress() {
        customProgressBar = mDataBinding.homeCustomPb1;
        int key = customProgressBar.getRate();
        int value = 150;
        // Starts from the bar's own rate and moves it to 150; the right bar below goes to 50.
        setDownloadTaskProgress(value, key, handler,0);
    }
    private void initRightCustomProgress(){
        customRightProgressBar = mDataBinding.homeCustomRightPro;
        int key = customRightProgressBar.getRate();
        int value = 50;
        setDownloadTaskProgress(value,key,handler,1);
    }

    private void initCurrentView() {
        currentAccelerationView = mDataBinding.ylCurrentAcceleration;
        currentKMView = mDataBinding.ylCurrentKm;
        totalKilometreView = mDataBinding.totalKilometre;
        lyYearView = mDataBinding.lyYear;
    }

    /**
     * Runs every second: grows the radar button to 1.1 times its size and fades it to 0.4 alpha in
     * 200 ms. fillAfter holds that end state until the next run restarts from full size.
     */
    private void isRadarOnLine() {                                  //雷达按钮缩放淡出动画
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0.4f);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(200);
        animationSet.setInterpolator(new AccelerateInterpolator());
        animationSet.setFillAfter(true);
        btnRadar.startAnimation(animationSet);

    }

    //    太空遨游模块的数据：当前公里，累计公里，累计时间
    private void homeDataDeal() {
        // (int)(Math.random() * 50 + 1) gives 1 to 50, and this refresh runs even when isA is
        // false.
        changeLeftProgress((int)(Math.random()*50+1)); //左侧小点的刷新
        if (!isA) {
            return;
        }

        // The display runs before the increments, so the first tick shows 0 and each later tick
        // shows the value from the tick before.
        currentKM();
        totalKilometre();
        // stepValue counts ticks up to 60, so at that point totalTime is a multiple of 60. It
        // passes totalTime to sumCurrentTime, then restarts the per-minute counters.
        if (stepValue == 60) {
            sumCurrentTime(totalTime);
            stepValue = 0;
            postCurrentKM =0;
        }
        // Each one-second tick adds loaclStep (30 from initView) to both the current and the total
        // distance.
        double postKM = currentKM + loaclStep;
        currentKM = postKM;
        double postTotalKM = totalKM + loaclStep;
        totalKM = postTotalKM;
        totalTime += 1;
        postCurrentKM += loaclStep;
        stepValue += 1;


    }

    //进度条的下载修改
    private void setDownloadTaskProgress(final int value,final int key,final Handler handler,int which) {
        int count =0;            //设置时间的刷新
        int distance = key-value;     //当前速度与下一个点的距离
        // Gaps under 10 take 300 ms and gaps from 11 to 19 take 600 ms. Gaps of exactly 10 or 20,
        // and anything larger, fall through to 1000 ms.
        if (Math.abs(distance) < 10) {
            count = 300;
        } else if (Math.abs(distance) > 10 && Math.abs(distance) < 20) {
            count=600;
        } else {
           count =1000;
        }
        // Example: key 100 to value 150 gives a gap of 50 and 1000 ms. That means 51 messages for
        // 100 through 150, each followed by a 20 ms sleep.
        final int time = count;
        final int what = which ==0?1001:1003;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // When value equals key, neither branch runs and no message is sent.
                    if (value > key) {            //进度条上升
                        for (int i = key; i <= value; i++) {
                            Message message = new Message();
                            message.arg1 = i;
                            message.what = what;
                            handler.sendMessage(message);
                            // Integer division: 300 / 7 sleeps 42 ms per step, so the total runs a
                            // little under the chosen time.
                            Thread.sleep(time / (value - key));  //设定延时
                        }
                    } else if (value < key) {
                        for (int i = key; i >= value; i--) {
                            Message message = new Message();
                            message.arg1 = i;
                            message.what = what;
                            handler.sendMessage(message);
                            Thread.sleep(time / (key - value));
                        }
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //比率分析器与飞行时间控制
    private int sumCurrentTime(int currentTime) {
        int i = 0;
        post_rate = distance_rate;
        if (600 == currentTime) {
            i = 1;
        } else if (3600 == currentTime) {
            i = 2;
        }
        return i;
    }

    private void currentKM() {                  //当前公里
        double kmValue = currentKM;
        String onit = "万公里";
        // Above 1e8, the shown number is divided by 1e8 and the unit changes; 1.5e8 shows as 1.5.
        // At 30 per second, reaching 1e8 takes about 3.3 million ticks.
        if (currentKM > 1e8) {
            kmValue = currentKM / 1e8;
            onit = "亿公里";
        }

        // loaclStep, 1000 and the trailing 0 are passed to CommonUtils.animateNumber as they
        // stand; the total below passes 2 in that last place.
        CommonUtils.animateNumber(currentKMView, loaclStep, 1000, kmValue, onit, 0);
    }

    private void totalKilometre() {             //累计公里
        double total = totalKM;
        String onit = "万公里";
        // The switch to the larger unit is decided by currentKM, not by totalKM, while the value
        // divided is the total.
        if (currentKM > 1e8) {
            total = total / 1e8;
            // The light-year label appears only after the distance has passed 1e8 and the
            // count of 亿 is over 100000.
            if (total > 100000) {
                lyYearView.setVisibility(View.VISIBLE);
                // The value shown is the scaled total modulo 1000000.
                CommonUtils.animateNumber(lyYearView, 1, 1000, total % 1000000, "光年", 0);
            }
            onit = "亿公里";
        }

        CommonUtils.animateNumber(totalKilometreView, loaclStep, 1000, total, onit, 2);

    }

    /**
     * Posts 1002 to the main-thread handler once a second until the screen is destroyed or the
     * thread is interrupted.
     */
    private void spaceRotate(Handler spaceHandler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The destroyed state is checked before the sleep and again before sending, so
                // after destruction at most one tick's sleep passes before the loop ends.
                while (!isDestroyed()) {
                    try {
                        long tid = Thread.currentThread().getId();
                        Thread.sleep(1 * 1000);
                        Message msg = new Message();
                        msg.what = 1002;
                        msg.arg2 = 2;
                        if (!isDestroyed()) {
                            // Posts through the handler field, not through the spaceHandler
                            // argument; both refer to the same handler when called from initView.
                            handler.sendMessage(msg);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                        // Returning here means an interrupt ends the loop for good rather than
                        // skipping one tick.
                        return;
                    }
                }
            }
        }).start();

    }

    @Override
    public void onDestroy() {
        // The sky's colour cycle re-posts itself every 50 ms; nothing the handler holds outlives
        // the screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
