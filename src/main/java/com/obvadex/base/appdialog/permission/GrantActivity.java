/*
 * Asks for the permission to draw over other apps and checks the outcome. On API 23 and above,
 * onCreate opens the system overlay settings screen for this package and waits for the result
 * under request code 101; older versions finish at once. onActivityResult then picks a check
 * according to the API level.
 */
package com.obvadex.base.appdialog.permission;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class GrantActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      Intent mIntent = new Intent(android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
      mIntent.setData(Uri.parse(new StringBuilder("package:").append(getPackageName())
          .toString()));
      //启动您的Activity并等待结果.
      startActivityForResult(mIntent, 101);
    } else {
      // Below API 23 the overlay permission is granted at install, so there is nothing to ask.
      finish();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 101) {
      int sdkInt = Build.VERSION.SDK_INT;
      boolean granted = false;
      // On API 26 the check adds a zero-size, non-touchable, non-focusable overlay view and
      // removes it again; if addView throws, granted stays false.
      if (sdkInt == Build.VERSION_CODES.O) {
        // 尝试添加一个悬浮窗来检测权限
        try {
          WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
          if (windowManager != null) {
            View view = new View(this);
            // The type ternary always picks TYPE_APPLICATION_OVERLAY here, because this branch
            // runs only on API 26.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                    ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                    : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                    | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSPARENT);
            view.setLayoutParams(params);
            windowManager.addView(view, params);
            windowManager.removeView(view);
            granted = true;
          }
        } catch (Exception e) {
          e.toString();
        }
      } else if (sdkInt >= Build.VERSION_CODES.M) {
        // Other API levels from 23 up ask Settings.canDrawOverlays directly.
        granted = Settings.canDrawOverlays(this);
      } else {
        // 通过反射调用 AppOpsManager.checkOp 检查悬浮窗权限
        try {
          // Below API 23, checkOp is reached by reflection; a result of 0 is
          // AppOpsManager.MODE_ALLOWED, and any failure leaves granted false.
          AppOpsManager appOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
          if (((Integer) AppOpsManager.class.getMethod("checkOp", int.class, int.class, String.class)
              .invoke(appOpsManager, Integer.valueOf(24), Integer.valueOf(Binder.getCallingUid()),
                  getApplicationContext().getPackageName())).intValue() == 0) {
            granted = true;
          }
        } catch (Exception e) {
        }
      }
      if (granted) {
        //有悬浮窗权限
        throw null;
      } else {
        //没有悬浮窗权限
        throw null;
      }
    }
    // Results with any other request code close the activity here.
    finish();
  }
}
