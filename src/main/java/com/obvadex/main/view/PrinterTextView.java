/*
 * Prints text one character per tick like a typewriter while a sound asset plays. startPrinting
 * resets the shared state, starts a Timer whose PrintTask posts each step to the UI thread, and
 * sets up an asynchronously prepared MediaPlayer. Once the whole text is shown, PrintTask calls
 * release() to stop both and sends message 1 to the handler, so setHandler must be called before
 * printing ends.
 */
package com.obvadex.main.view;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.widget.TextView;

import app.main.media.MediaErrorListener;
import app.main.media.MediaReleaseListener;
import app.main.media.MediaStartListener;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义的打字机
 */
public class PrinterTextView extends TextView {

    //输出文本
    public String text;

    //暂停间隔
    public int interval = 80;

    //当前打印位置索引
    public int position = 0;
    public Timer timer;

    /**
     * 音频文件
     */
    public MediaPlayer player;
    public Handler handler;

    public PrinterTextView(Context context) {
        super(context);
    }

    public PrinterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PrinterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 自定义暂停样式等
     *
     * @param charater 字符，如无则使用默认
     * @param interval 间隔，如无则使用默认
     * @param cursor   光标，无则默认
     */
    public void setPrintConfig(String charater, int interval, String cursor) {
        // Text and interval change only when all three arguments are non-empty or non-zero,
        // otherwise nothing happens; cursor is checked but not stored.
        if (!isEmpty(charater) &&
                interval != 0 &&
                !isEmpty(cursor)) {
            this.text = charater;
            this.interval = interval;
        }
    }

    /**
     * 释放
     */
    public void release() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    /**
     * 初始化文字
     *
     * @param text
     */

    public void setPrintText(String text) {
        setPrintConfig(text, 80, "_");
    }


    /**
     * 开始播音
     */
    public void startPrinting() {
        // Falls back to the text already in the view; if both are empty, printing does not start.
        if (isEmpty(text)) {
            //文字为空则使用默认
            if (isEmpty(getText().toString())) {
                return;
            }

            //获取默认text
            this.text = getText().toString();
        }

        //清空text
        this.setText("");

        release();
        position = 0;
        timer = new Timer();
        // The first step comes after one interval, then one per interval: a 40-character text at
        // the default 80 ms needs 41 ticks, the last one showing the final state.
        timer.schedule(new PrintTask(), interval, interval);//设置定时器
        AssetFileDescriptor afd = null;
        Context context = getContext();
        // Any exception while setting up the player is swallowed, so the text still prints without
        // sound; the asset descriptor is closed either way.
        try {
            player = new MediaPlayer();
            afd = context.getApplicationContext().getAssets().openFd("14136.wav");
            player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            player.prepareAsync();
            player.setOnPreparedListener(new MediaStartListener(this)); //监听准备完成
            player.setOnCompletionListener(new MediaReleaseListener(this)); //播放结束/停止
            player.setOnErrorListener(new MediaErrorListener(this));
        } catch (Exception ex) {

        } finally {
            if (afd != null) {
                try {
                    afd.close();
                } catch (Exception ex) {

                }
            }

        }
    }


    public class PrintTask extends TimerTask {
        @Override
        public void run() {
            // The timer thread cannot touch the view, so each step is posted to the UI thread. The
            // Runnable fields are set when it is created: texts of up to 31 characters get
            // windowStart 0, longer ones 31.
            post(new Runnable() {
                // 打字过程
                int textLength = text.length();
                int windowStart = textLength <= 31 ? 0 : 31;

                @Override
                public void run() {
                    if (position < textLength) {
                        position = position + 1;
                        String printText = text.substring(0, position);
                        // Before windowStart the prefix is plain; after it, the part from
                        // windowStart to position is white. For 40 characters at position 35,
                        // characters 0–30 stay plain and 31–34 are white.
                        if (position < windowStart) {
                            Spanned redTxt = Html.fromHtml(printText);
                            setText(redTxt);
                        } else {
                            Spanned redTxt = buildSpanned(printText, position, windowStart);
                            setText(redTxt);
                        }
                    } else {//打印完成

                        Spanned redTxt = buildSpanned(text, position, windowStart);
                        setText(redTxt);
                        release();
                        handler.sendEmptyMessage(1);

                    }

                }
            });
        }

    }


    public final boolean isEmpty(String text) {
        return text == null || "".equals(text);
    }


    /**
     * Wraps text from windowStart up to end in a white font tag; needs windowStart ≤ end ≤ text
     * length, or substring throws.
     */
    public final Spanned buildSpanned(String text, int end, int windowStart) {
        String newText = text.substring(0, windowStart)
                + "<font color='#FFFFFF'>"
                + text.substring(windowStart, end)
                + "</font>";
        Spanned string = Html.fromHtml(newText);
        return string;
    }


}
