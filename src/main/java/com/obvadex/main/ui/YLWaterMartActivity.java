/*
 * Builds bitmaps for a shareable image and shows one in the wartermark_pic view. onCreate sets the
 * layout and then calls qrCoding, which draws a background drawable and a 480 by 480 QR code into
 * a new bitmap and displays the poster returned by CommonUtils.buildSharePoster. shareImg renders
 * an off-screen layout holding the logged-in user's invite code and a QR code of a share URL into
 * a bitmap and displays that.
 */
package com.obvadex.main.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import app.util.CommonUtils;
import app.base.AppContextProvider;

import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.main.R;

/**
 * 水印图片合成界面
 */
public class YLWaterMartActivity extends AppCompatActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, YLWaterMartActivity.class);
        context.startActivity(intent);
    }

    /**
     * 二维码
     */
    private void qrCoding(){
        String logoUrl = "https://www.jianshu.com/p/b275e818de6a";
        Bitmap logoBitmap = CommonUtils.createQrCode(logoUrl, 480, 480);

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.yl_dialog_sign_in_bg_img);
        // A blank bitmap with the background's width, height and pixel config, so the background
        // fills it exactly.
        Bitmap sharePosterBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(sharePosterBitmap);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        // Identity matrices place both bitmaps at the top-left corner, with the QR code drawn over
        // the background.
        canvas.drawBitmap(logoBitmap, new Matrix(), paint);
        Bitmap newBitmap = CommonUtils.buildSharePoster(this);
        ImageView imageView = findViewById(R.id.wartermark_pic);
        imageView.setImageBitmap(newBitmap);
    }

    /**
     * 二维码 与 用户信息绘制为图片
     */
    private void shareImg() {
//分享时，绘制布局前可以先拿到登录用户信息
        LinearLayout shareLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.activity_yl_water_share, null);
        UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
        String inviteCodeUser = userInfoBean.getInviteCode();
        TextView qrCodeTextView = shareLayout.findViewById(R.id.user_qrcode_textview);
        qrCodeTextView.setText("邀请码："+inviteCodeUser);

        // The query carries the invite code, package name, user id, version code and channel, in
        // that order.
        String qrCodeMessage = new StringBuilder("https://web.app.example/#/sharepage?invite_code=")
                .append(userInfoBean.getInviteCode())
                .append("&package_name=")
                .append(AppContextProvider.getPackageName())
                .append("&user_id=")
                .append(userInfoBean.getId())
                .append("&version_code=")
                .append(AppContextProvider.getVersionCode())
                .append("&channel=")
                .append(AppContextProvider.getChannel())
                .toString();
        //分享二维码
        ImageView qrCodeImgView = shareLayout.findViewById(R.id.user_qrcode_view);
        // Encoded at 50 by 50 pixels for the share layout.
        Bitmap qrCodeImg = CommonUtils.createQrCode(qrCodeMessage, 50, 50);
        qrCodeImgView.setImageBitmap(qrCodeImg);

//绘制布局
        shareLayout.setDrawingCacheEnabled(true);

        // The inflated layout has no parent, so it is measured and laid out by hand; UNSPECIFIED
        // lets it take the size it wants.
        shareLayout.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Places the layout at the origin with its measured size, so the drawing cache gets those
        // bounds.
        shareLayout.layout(0, 0,
                shareLayout.getMeasuredWidth(),
                shareLayout.getMeasuredHeight());

        // The drawing cache must be enabled and built before getDrawingCache returns the rendered
        // layout.
        shareLayout.buildDrawingCache();
//获得布局对应的bitmap,即可用于截图，也可用于分享图片
        Bitmap bitmap = shareLayout.getDrawingCache();
        ImageView imageView = findViewById(R.id.wartermark_pic);
        imageView.setImageBitmap(bitmap);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first, because qrCoding looks up wartermark_pic in it.
        setContentView(R.layout.activity_yl_water_mart);
        qrCoding();
    }

}
