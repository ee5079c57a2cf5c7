/*
 * Drives a reward-envelope screen. initModel stores the context, listens to a ReceiveAwardsModel
 * and prepares the shared SoundPlayer's sound asset; bonus() then fetches bonus data, which
 * onLoadFinish binds to the view and marks as ready. setDataBinding must run before a load
 * finishes or a click arrives, because both use viewDataBinding. A click may open the login route
 * or a video ad, and it starts an animation, a countdown that reveals the opened view once bonus
 * data is in, and the open sound when the ringer allows it. Both close views finish the Activity
 * and release the shared player.
 */
package com.obvadex.main.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.View;

import app.core.main.anim.OpenAnimation;
import app.core.main.model.BonusCallback;
import app.core.main.model.ReceiveAwardsModel;
import app.core.main.sound.SoundPlayer;
import app.model.AsyncModel;
import app.module.network.request.HttpRequest;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.drouter.ARouteHelper;
import com.dn.drouter.helper.MainLooper;
import com.obvadex.base.model.IModelListener;
import com.obvadex.base.viewmodel.MvmBaseViewModel;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.main.bean.BonusBean;
import com.obvadex.main.databinding.MainActivityReceiveAwardsBinding;
import com.obvadex.network.cache.model.CacheMode;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class ReceiveAwardsViewModel extends MvmBaseViewModel<Object, ReceiveAwardsModel> implements IModelListener {

    public MainActivityReceiveAwardsBinding viewDataBinding;
    public BonusBean bonusBean;
    public boolean bonusStatus = false;// false 代表没有接口红包数据，true是代表接口已经拿到数据 。

    /**
     * Holds the current countdown; each click cancels it and puts a new one in its place.
     */
    public Timer timer;

    /**
     * The close handlers cast this to Activity, so initModel must receive an Activity.
     */
    public Context context;

    @Override
    public void initModel(Context context) {
        this.context = context;
        model = new ReceiveAwardsModel();
        // Registering here lets the results of bonus() come back through onLoadFinish and
        // onLoadFail.
        model.addListener(this);

        //初始化开红包音效
        SoundPlayer soundPlayer = SoundPlayer.getInstance();
        soundPlayer.context = context;
        try {
            // The player and descriptor of an earlier opening of this screen are let go first.
            if (soundPlayer.mediaPlayer != null) {
                soundPlayer.mediaPlayer.release();
            }
            if (soundPlayer.soundFd != null) {
                soundPlayer.soundFd.close();
            }
            soundPlayer.mediaPlayer = new MediaPlayer();
            soundPlayer.assetManager = context.getResources().getAssets();
            // Every later click reads this descriptor as its data source. An IOException anywhere
            // in this block is only printed.
            soundPlayer.soundFd = soundPlayer.assetManager.openFd("sound.mp3");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void bonus() {
        HttpRequest request = new HttpRequest("https://award.service.example/award/v1/get/bonus");
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new BonusCallback(model));
    }

    @Override
    public void onLoadFinish(AsyncModel model, Object data) {
        // Data of any other type is ignored. Setting bonusStatus lets the countdown reveal the
        // opened view.
        if (data instanceof BonusBean) {
            bonusBean = (BonusBean) data;
            //数据框绑定
            viewDataBinding.setBonusBean(bonusBean);
            bonusStatus = true;
        }
    }

    @Override
    public void onLoadFail(AsyncModel model, String url) {
        //请求失败
        if ("https://award.service.example/award/v1/get/bonus".equals(url)) {
            // Failures for other URLs leave the flag unchanged.
            bonusStatus = false;
        }
    }

    @Override
    public void onComplete() {

    }

    public void setDataBinding(MainActivityReceiveAwardsBinding viewDataBinding) {
        this.viewDataBinding = viewDataBinding;

        viewDataBinding.ivNewUserGlodOpen.setOnClickListener(view -> openRedEnvelopeClick());

        // After the Activity finishes, the player is stopped, released and nulled, so a later
        // click builds a new one.
        viewDataBinding.openFinishView.setOnClickListener(view -> {
            ((Activity) context).finish();
            //关闭时停止音效
            SoundPlayer soundPlayer = SoundPlayer.getInstance();
            MediaPlayer player = soundPlayer.mediaPlayer;
            if (player != null) {
                player.stop();
                soundPlayer.mediaPlayer.release();
                soundPlayer.mediaPlayer = null;
            }
        });

        viewDataBinding.shutDownFinishView.setOnClickListener(view -> {
            ((Activity) context).finish();
            //关闭时停止音效
            SoundPlayer soundPlayer = SoundPlayer.getInstance();
            MediaPlayer player = soundPlayer.mediaPlayer;
            if (player != null) {
                player.stop();
                soundPlayer.mediaPlayer.release();
                soundPlayer.mediaPlayer = null;
            }
        });
    }

    public void openRedEnvelopeClick() {
        // This may open the login route instead of a video ad; the animation, countdown and sound
        // follow either way.
        requestVideoAd();//点击开启红包

        OpenAnimation openAnimation = new OpenAnimation();
        viewDataBinding.ivNewUserGlodOpen.startAnimation(openAnimation);

        // The task runs at once and then every 1000 ms, so the fifth tick comes about four seconds
        // after the click. Another click starts the count again on a new timer.
        if (timer != null) {
            timer.cancel();
        }
        time = 0;
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                time++;
                // Ticks at 0, 1000, 2000, 3000 and 4000 ms raise time to 1 through 5. The fifth
                // tick posts the check and cancels the timer, so if bonusStatus is still false
                // then, the opened view never appears for this click.
                if (time >= 5) {
                    // TimerTask runs on the timer's own thread, so the visibility changes are
                    // posted to the main thread.
                    MainLooper.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (bonusStatus) {
                                viewDataBinding.rlNewUserGlod.setVisibility(View.GONE);
                                viewDataBinding.rlNewUserOpen.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                    timer.cancel();
                }
            }
        }, 0, 1000);

        //播放开红包音效，仅在响铃或振动模式下
        SoundPlayer soundPlayer = SoundPlayer.getInstance();
        // A null assetManager means initModel never ran, so no sound is played.
        if (soundPlayer.assetManager != null) {
            try {
                if (soundPlayer.enabled) {
                    boolean soundAllowed = false;
                    try {
                        AudioManager audioManager = (AudioManager) soundPlayer.context.getSystemService(Context.AUDIO_SERVICE);
                        if (audioManager != null) {
                            int ringerMode = audioManager.getRingerMode();
                            // The test reduces to vibrate or normal mode. Silent mode, a null
                            // AudioManager or a thrown error leaves soundAllowed false.
                            if (ringerMode != AudioManager.RINGER_MODE_SILENT
                                    && (ringerMode == AudioManager.RINGER_MODE_VIBRATE || ringerMode == AudioManager.RINGER_MODE_NORMAL)) {
                                soundAllowed = true;
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                    if (soundAllowed) {
                        // A close handler may have nulled the player, so a fresh one is made here.
                        if (soundPlayer.mediaPlayer == null) {
                            soundPlayer.mediaPlayer = new MediaPlayer();
                        }
                        // A player that is still playing is discarded and replaced, not restarted.
                        if (soundPlayer.mediaPlayer.isPlaying()) {
                            soundPlayer.mediaPlayer.stop();
                            soundPlayer.mediaPlayer.release();
                            soundPlayer.mediaPlayer = null;
                            soundPlayer.mediaPlayer = new MediaPlayer();
                        }
                        // reset brings a reused player back to idle, which setDataSource requires.
                        soundPlayer.mediaPlayer.reset();
                        // Only the slice of the asset file given by the descriptor's offset and
                        // length is played.
                        soundPlayer.mediaPlayer.setDataSource(soundPlayer.soundFd.getFileDescriptor(),
                                soundPlayer.soundFd.getStartOffset(), soundPlayer.soundFd.getLength());
                        soundPlayer.mediaPlayer.prepare();
                        soundPlayer.mediaPlayer.start();
                    }
                }
            } catch (IOException e) {
                // An IOException is printed and the sound skipped; the animation and countdown
                // have already started.
                e.printStackTrace();
            }
        }
    }

    private void requestVideoAd() {
        // goLogin opens the login route and returns true when LoginHelp reports no login. The ad
        // request is then skipped.
        if (goLogin()) {
            return;
        }

        // The ad route is used only once bonus data has loaded and asks for a video.
        if (bonusBean != null && bonusBean.isPlayVideo()) {
            Object[] params = new Object[]{context, 8, 0, 0, ""};
            ARouteHelper.routeAccessServiceForResult("/dialog/dialogPage", "videoMethod", params);
        }
    }

    /**
     * Counts timer ticks since the last click.
     */
    public int time;

    public boolean goLogin() {
        if (!LoginHelp.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/weChatLogin").navigation();
            return true;
        }
        return false;
    }
}
