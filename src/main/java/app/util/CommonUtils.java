/*
 * Static helpers for an Android app: inflating views, checking and launching installed packages,
 * sending login and bind requests, formatting text and numbers, probing image headers, adapting
 * screen density, building a share poster, parsing ad JSON, filling router parameters, debouncing
 * clicks and fading views. Most helpers that take no Context use AppContextProvider.getContext().
 * Static fields carry state between calls: checkVersionChanged leaves the current version in
 * lastVersionName and lastVersionCode, and saveRouterVersion persists them later. The toast field
 * holds the last toast and sharedStore the first-seen display metrics. The poster path runs
 * buildSharePoster through overlayBitmap, drawPosterText and createQrCode.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.base.AppContextProvider;
import app.common.PreferenceStore;
import app.common.RequestSigner;
import app.display.DisplayConfig;
import app.display.FontScaleListener;
import app.json.JsonUtils;
import app.main.animation.ClearAnimationListener;
import app.main.animation.TypewriterRunnable;
import app.network.HttpClientManager;
import app.module.network.request.HttpRequest;
import user.login.LoginSuccessCallback;
import user.login.UserInfoLoadCallback;

import com.alibaba.android.arouter.exception.HandlerException;
import com.alibaba.android.arouter.exception.NoRouteFoundException;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.TypeKind;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IInterceptorGroup;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.ClassUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.common.contract.LoginHelp;
import com.obvadex.common.contract.UserInfoBean;
import com.obvadex.integral.bean.CSJBean;
import com.obvadex.integral.bean.CSJInterstitialBean;
import com.obvadex.integral.bean.GDTBean;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.main.R;
import com.obvadex.main.utils.AnimationUtils;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.model.HttpHeaders;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.net.UnknownHostException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONObject;

public class CommonUtils {

    /**
     * 界面工具
     */


    /**
     * 根据传入的布局ID获取对应的View
     */
    public static final View inflateItemView(ViewGroup parent, @LayoutRes int layoutResId) {
        // attachToRoot is false, so the view gets the parent's layout params but is not added; the
        // caller (for example a RecyclerView adapter) must attach it.
        return LayoutInflater.from(parent.getContext()).inflate(
                layoutResId, parent, false);
    }

    /**
     * 根据包名判断是否已安装对应的应用
     */
    public static boolean hasInstalledPackage(String packageName) {
        // A null name returns false before the package manager is queried.
        if (packageName == null) {
            return false;
        }
        // Flag 0 asks only for basic package info.
        final PackageManager packageManager = AppContextProvider.getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息

        if (null != installedPackages) {
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo info = installedPackages.get(i);
                // The match ignores case, so "com.Foo" and "com.foo" both count as installed.
                if (packageName.equalsIgnoreCase(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 根据包名判断是否已安装对应的应用
     */
    public static boolean isPackageInstalled(String packageName) {
        // Same as hasInstalledPackage: a case-insensitive scan of every installed package, with
        // null giving false.
        if (packageName == null) {
            return false;
        }
        final PackageManager packageManager = AppContextProvider.getContext().getPackageManager();// 获取packagemanager
        List<PackageInfo> installedPackages = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息

        if (null != installedPackages) {
            for (int i = 0; i < installedPackages.size(); i++) {
                PackageInfo info = installedPackages.get(i);
                if (packageName.equalsIgnoreCase(info.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 执行绑定请求
     */
    public static MutableLiveData<UserInfoBean> bindAccount(String jsonBody) {

        // The LiveData goes back empty at once; the callback fills it when the request finishes,
        // so callers must observe it rather than read it.
        MutableLiveData<UserInfoBean> liveData = new MutableLiveData<>();

        HttpRequest request = new HttpRequest("https://monetization.dev.example/app/v2/bind");
        request.jsonBody = jsonBody;
        // NO_CACHE makes every bind go to the network, so a stale response is never replayed.
        request.cacheMode = CacheMode.NO_CACHE;

        // The bind result goes through LoginSuccessCallback; loginAccount uses
        // UserInfoLoadCallback instead.
        request.execute(new LoginSuccessCallback(liveData));

        return liveData;
    }

    /**
     * Works like bindAccount but against the login endpoint; expects the body built by
     * buildLoginJson.
     */
    public static MutableLiveData<UserInfoBean> loginAccount(String jsonBody) {

        MutableLiveData<UserInfoBean> liveData = new MutableLiveData<>();

        HttpRequest request = new HttpRequest("https://monetization.dev.example/app/v2/login");
        request.jsonBody = jsonBody;
        request.cacheMode = CacheMode.NO_CACHE;
        request.execute(new UserInfoLoadCallback(liveData));

        return liveData;
    }


    /**
     * 根据应用的包名打开App
     */
    public static void launchApp(String packageName){
        // The package is looked up first so that a missing one ends the method quietly instead of
        // failing the launcher query.
        Context context = AppContextProvider.getContext();
        PackageInfo pi = null;
        try {
            pi = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // pi stays null only when getPackageInfo threw NameNotFoundException.
        if (pi == null) {
            return;
        }
        // Restricting the MAIN/LAUNCHER query to one package finds that app's entry activity.
        Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
        resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        resolveIntent.setPackage(pi.packageName);

        List<ResolveInfo> apps = AppContextProvider.getContext().getPackageManager().queryIntentActivities(resolveIntent, 0);

        // A package without a launcher activity has nothing to open.
        ResolveInfo ri = apps.isEmpty() ? null : apps.iterator().next();
        // Only the first launcher activity is used when the package declares several.
        if (ri != null) {
            String packageName1 = ri.activityInfo.packageName;
            String className = ri.activityInfo.name;

            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);

            ComponentName cn = new ComponentName(packageName1, className);

            intent.setComponent(cn);
            // NEW_TASK is needed because the activity starts from a non-activity Context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppContextProvider.getContext().startActivity(intent);
        }
    }

    public static void openUrl(String url){
        // Null or empty URLs are ignored; any other string is handed to whatever app handles
        // ACTION_VIEW for it.
        if(TextUtils.isEmpty(url)){
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AppContextProvider.getContext().startActivity(intent);
    }



    /**
     * 文本处理
     */

    /**
     * 高亮显示文本
     */
    public static void highlightText(TextView textView, String highlightWord, int highlightColor){

        // Each early return leaves the TextView unchanged.
        if(textView == null){
            return;
        }
        if(TextUtils.isEmpty(highlightWord)){
            return;
        }

        // toString() drops any spans already on the text, so earlier styling is lost when the new
        // SpannableString is set.
        String text = textView.getText().toString();
        if(TextUtils.isEmpty(text)){
            return;
        }
        // Only the first, case-sensitive match is coloured; for "Hello world" and "world" the span
        // covers indices 6 to 11.
        int startIndex = text.indexOf(highlightWord);
        if(startIndex == -1){
            return;
        }
        SpannableString textSpannable = new SpannableString(text);
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the word out of the colour
        // span.
        textSpannable.setSpan(new ForegroundColorSpan(highlightColor), startIndex, startIndex + highlightWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(textSpannable);
    }




    /**
     * 数据类型处理
     */

    /**
     * 判断map中是否有数据
     */
    public static boolean isNotEmptyMap(Map<?, ?> map) {
        // True only when the map is non-null and has at least one entry.
        return !(null == map || map.isEmpty());
    }



    /**
     * 运算相关
     */

    /**
     * 保留指定位数的小数
     */
    public static float roundFloat(float floatValue, int digit){
        // Rounds half-up through a formatted string; roundFloat(3.14159f, 2) formats "%.2f" to
        // "3.14" and parses back 3.14f. Locale.US keeps the decimal point a dot, so parseFloat
        // does not fail on a comma.
        return Float.parseFloat(String.format(Locale.US, "%." + digit + "f", floatValue));
    }



    /**
     * 应用内相关工具
     */

    /**
     * 依次使用解析器识别输入流中的图片类型
     */
    @NonNull
    public static ImageHeaderParser.ImageType getImageType(
            @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        // A missing stream yields UNKNOWN instead of an exception.
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            // Parsers are probed one after another on the same stream, which needs mark/reset;
            // unmarkable streams are wrapped in Glide's pooled buffered stream.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // The mark allows 5242880 bytes to be read before reset, which bounds how far any
            // parser may read.
            is.mark(5242880);
            int i = 0;

            for (int size = parsers.size(); i < size; ++i) {
                ImageHeaderParser parser = parsers.get(i);

                ImageHeaderParser.ImageType type;
                try {
                    type = parser.getType(is);
                } finally {
                    // Reset runs in finally so every parser, even after one throws, would start
                    // from the first byte.
                    is.reset();
                }

                // The first parser that recognises the header wins; later parsers are not asked.
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            }

            return ImageHeaderParser.ImageType.UNKNOWN;
        }
    }

    /**
     * 依次使用解析器读取输入流中图片的方向，读取不到时返回-1
     */
    public static int getImageOrientation(
            @NonNull List<ImageHeaderParser> parsers, @Nullable InputStream is, @NonNull ArrayPool byteArrayPool) throws IOException {
        // -1 is both the start value and the result when no parser finds an orientation.
        int orientation = -1;
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }

        // Uses the same mark-and-reset scheme as getImageType so each parser reads from the start.
        is.mark(5242880);
        for (int i = 0, size = parsers.size(); i < size; ++i) {
            ImageHeaderParser parser = parsers.get(i);

            int parsedOrientation;
            try {
                parsedOrientation = parser.getOrientation(is, byteArrayPool);
            } finally {
                is.reset();
            }

            // Stops at the first parser that returns anything other than -1.
            if (parsedOrientation != -1) {
                orientation = parsedOrientation;
                break;
            }
        }
        return orientation;
    }

    public static int dpToPx(float dp){
        Context context = AppContextProvider.getContext();
        Resources r = context.getResources();
        // Multiplies by the device density and truncates: 16 dp at density 2.0 gives 32 px, and
        // 10.5 dp at 1.5 gives 15 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,r.getDisplayMetrics());
        return px;
    }

    public static void showToast(Context context, String content){
        // Exceptions are caught and printed, so a failing toast never reaches the caller.
        try {
            if(context == null || TextUtils.isEmpty(content)){
                return;
            }
            // Cancelling the toast kept in the static field makes a new message replace the old
            // one instead of queueing behind it.
            if (toast != null) {
                toast.cancel();
            }
            // Created with empty text and then given the content through setText.
            toast = Toast.makeText(context, "", Toast.LENGTH_LONG);
            toast.setText(content);
            toast.show();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * userInfo must not be null; its token is read before anything is stored.
     */
    public static void saveUserInfo(UserInfoBean userInfo){
        String token = userInfo.getToken();
        // Keeps the user in LoginHelp memory and also writes token and userId to PreferenceStore,
        // so both places hold the same login.
        LoginHelp.getInstance().setUserInfoBean(userInfo);
        PreferenceStore.put("token", userInfo.getToken());
        PreferenceStore.put("userId", userInfo.getId());

        //设置http头
        HttpHeaders headers = new HttpHeaders();
        // Setting the Authorization header on the shared HttpClientManager makes every later
        // request carry this token.
        headers.put("Authorization", AppContextProvider.buildAuthorization(token));
        HttpClientManager.getInstance().setHeaders(headers);

    }


    /**
     * Returns true when the installed version differs from the one stored in preferences, and also
     * when package info cannot be read.
     */
    public static boolean checkVersionChanged(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;

        try {
            packageInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS);
        } catch (Exception e) {
            ARouter.logger.error("ARouter::", "Get package info error.");
        }

        // With no package info nothing is compared or recorded, yet the method still returns true.
        if (null != packageInfo) {
            String versionName = packageInfo.versionName;
            int versionCode = packageInfo.versionCode;

            // SharedPreferences记录版本信息
            SharedPreferences sharedPreferences = context.getSharedPreferences(TAG_FILE_NAME, Context.MODE_PRIVATE);
            String recordedVersionName = sharedPreferences.getString(KEY_LAST_VERSION_NAME, null);
            int recordedVersionCode = sharedPreferences.getInt(KEY_LAST_VERSION_CODE, -1);

            // Both name and code must match to count as unchanged; a code of -1 stands for "never
            // recorded".
            if (versionName.equals(recordedVersionName) && versionCode == recordedVersionCode) {
                return false;
            }
            // The new version is kept only in static fields; it reaches preferences when
            // saveRouterVersion is called afterwards.
            lastVersionName = versionName;
            lastVersionCode = versionCode;
        }
        return true;
    }

    public static void saveRouterVersion(Context context) {
        // Skips saving unless checkVersionChanged has already filled the static version fields
        // with a non-empty name and a non-zero code.
        if(TextUtils.isEmpty(lastVersionName) || lastVersionCode == 0){
            return;
        }

        // apply() writes asynchronously, so a read straight after may still see the old values
        // until the write lands.
        context.getSharedPreferences(TAG_FILE_NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_LAST_VERSION_NAME, lastVersionName)
                .putInt(KEY_LAST_VERSION_CODE, lastVersionCode).apply();
    }



    /**
     * Throws IllegalArgumentException with the given message when the condition is false.
     */
    public static void checkArgument(boolean expression, @NonNull String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    public static boolean isEmptyText(CharSequence s) {
        // Null and zero-length sequences count as empty; whitespace-only text does not.
        return s == null || s.length() == 0;
    }

    public static boolean isMediaUri(Uri uri) {
        // Requires both the content scheme and the MediaStore authority; a content URI from
        // another provider returns false.
        return uri != null && SCHEME_CONTENT.equals(uri.getScheme()) && MediaStore.AUTHORITY.equals(uri.getAuthority());
    }


    public static void loadImage(Context context, String imgUrl, ImageView destImg){
        // A null Context or empty URL skips the load; destImg itself is not checked.
        if(context == null || TextUtils.isEmpty(imgUrl)){
            return;
        }

        Glide.with(context).asDrawable().load(imgUrl).into(destImg);
    }

    public static void logIfLoggable(final String tag, final String message) {
        // getCallerTag is run only when INFO logging is enabled for the tag.
        if (Log.isLoggable(tag, Log.INFO)) {
            getCallerTag();
        }
    }

    public static void animateNumber(TextView textView, float initialValue, long durationMillis, double valueViewDate, String interpolatorExpression, int level) {
        // With an initial value of 0 no animation runs; the text shows valueViewDate rounded
        // half-up to two decimals.
        if (initialValue == 0) {
            textView.setText(String.valueOf(new BigDecimal(initialValue + valueViewDate).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue()));
            return;
        }
        // One step per 10 ms of duration: 2000 ms gives step 200.
        int step = (int) (durationMillis / 1000F * 100);

        Random r = new Random();
        LinkedList<Float> numberList = new LinkedList<>();
        numberList.add(0F);
        float tempNum = initialValue;
        float tempSum = 0F;
        while (true) {
            // Each increment is random in [0, 2 × initialValue / step), so it averages
            // initialValue / step; with step 200 the list grows by about 200 rising values before
            // the remaining budget goes negative.
            float temp = roundFloat(r.nextFloat() * initialValue * 2 / step, 2);
            tempNum -= temp;
            // The loop ends as soon as the running remainder drops below zero, so the partial sums
            // never exceed initialValue.
            if (!(tempNum >= 0)) {
                break;
            }
            tempSum = roundFloat(tempSum + temp, 2);
            numberList.add(tempSum);
        }
        // The list always starts at 0 and ends exactly at initialValue, whatever the random steps
        // summed to.
        numberList.add(initialValue);
        TypewriterRunnable runnable = new TypewriterRunnable(textView, numberList.toArray(new Float[0]), durationMillis, valueViewDate, interpolatorExpression, level);

        // The runnable is a fresh instance, so removing it before posting cancels only an
        // identical queued instance.
        textView.removeCallbacks(runnable);
        //启动动画
        textView.post(runnable);
    }

    /**
     * 按设计稿宽度适配屏幕：把当前页面的density调成 屏幕宽度(px) / designWidth，字体缩放随系统设置
     */
    public static void adaptWidth(Activity activity, float designWidth) {
        // Metrics are taken from the Application once and kept in sharedStore, so later calls
        // scale from the original screen values, not from density already changed by this method.
        Application application = activity.getApplication();
        DisplayMetrics appMetrics = application.getResources().getDisplayMetrics();
        if (sharedStore == null) {
            FontScaleListener listener = new FontScaleListener(appMetrics);
            sharedStore = new DisplayConfig(listener);
            sharedStore.width = appMetrics.widthPixels;
            sharedStore.height = appMetrics.heightPixels;
            sharedStore.density = appMetrics.density;
            sharedStore.scaledDensity = appMetrics.scaledDensity;
            // The listener is registered only once, together with the first snapshot.
            application.registerComponentCallbacks(listener);
        }
        // A 1080 px wide screen with designWidth 360 gives density 3.0, so one design unit maps to
        // 3 px.
        float density = sharedStore.width / designWidth;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = density;
        // Keeps the system font scale: a stored density of 2.75 with scaledDensity 3.025 (ratio
        // 1.1) turns density 3.0 into scaledDensity 3.3.
        metrics.scaledDensity = density * (sharedStore.scaledDensity / sharedStore.density);
        // DENSITY_DEFAULT is 160, so density 3.0 sets densityDpi 480.
        metrics.densityDpi = (int) (DisplayMetrics.DENSITY_DEFAULT * density);
    }

    /**
     * Builds the login body with the mobile, invitation code and openId in the "wechat" field, an
     * empty "openId" and mergeInfo true; any failure yields an empty string.
     */
    public static String buildLoginJson(String mobile, String invitation, String openId){
        String loginJson = "";
        try {
            JSONObject responseJson = new JSONObject();
            responseJson.put("mobile", mobile);
            responseJson.put("code", invitation);
            responseJson.put("wechat", openId);
            responseJson.put("openId", "");
            responseJson.put("mergeInfo", true);
            loginJson = (responseJson.toString());
        } catch (Throwable e){
            e.printStackTrace();
        }
        return loginJson;
    }

    /**
     * Like buildLoginJson but without openId and mergeInfo, and the object passes through
     * RequestSigner.sign before serialisation.
     */
    public static String buildBindJson(String mobile, String invitation, String openId){
        String bindJson = "";
        try {
            JSONObject responseJson = new JSONObject();
            responseJson.put("mobile", mobile);
            responseJson.put("code", invitation);
            responseJson.put("wechat", openId);
            RequestSigner.sign(responseJson);
            bindJson = responseJson.toString();
        } catch (Throwable e){
            e.printStackTrace();
        }
        return bindJson;
    }

    public static String stackTraceToString(StackTraceElement[] elements) {
        StringBuilder sb = new StringBuilder();
        // Each frame becomes an "    at ..." line ending in a newline, matching the layout of
        // printed Java stack traces.
        for (StackTraceElement elem : elements) {
            sb.append("    at ").append(elem.toString()).append("\n");
        }
        return sb.toString();
    }

    /**
     * 在Bitmap的副本上写入文本
     *
     * @param overlayBitmap 被写入文本的Bitmap
     * @param textString 要写入的文本
     * @param textSize 字号
     * @param textColor 字色
     * @param offsetWidth 文本绘制起点的x坐标
     * @param offsetHeight 文本基线的y坐标
     *
     * @return 处理后的bitmap对象
     */
    public static Bitmap drawPosterText(Context context, Bitmap overlayBitmap, String textString, int textSize, int textColor, int offsetWidth, int offsetHeight) {
        // Anti-aliasing, dither and bitmap filtering smooth the drawn glyphs.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        Rect bounds = new Rect();
        // bounds is measured but the text is drawn at the given coordinates without it.
        paint.getTextBounds(textString, 0, textString.length(), bounds);
        Bitmap.Config bitmapConfig = overlayBitmap.getConfig();
        paint.setDither(true);
        paint.setFilterBitmap(true);
        // Some bitmaps report a null config; ARGB_8888 is used for the copy then.
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Drawing needs a mutable bitmap, so the text goes onto a mutable copy and the input
        // bitmap stays unchanged.
        overlayBitmap = overlayBitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(overlayBitmap);
        // offsetHeight is the text baseline, so glyphs rise above it and descenders hang below.
        canvas.drawText(textString, offsetWidth, offsetHeight, paint);
        return overlayBitmap;
    }

    public static Bitmap buildSharePoster(Context context){

        // Requires a logged-in user; the invite code, name and id all come from LoginHelp.
        UserInfoBean userInfoBean = LoginHelp.getInstance().getUserInfoBean();
        //加载海报底图
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // inScaled false decodes the drawables at their own pixel size, so the fixed coordinates
        // below line up on every screen density.
        newOpts.inScaled = false;
        Bitmap posterBgBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.yl_water_mart_bg_img, newOpts);
        // The copy gives a mutable bitmap that overlayBitmap can draw on in place.
        posterBgBitmap = posterBgBitmap.copy(Bitmap.Config.ARGB_8888,true);

        //贴logo
        Bitmap posterHeadBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.yl_water_mart_header_img, newOpts);
        posterHeadBitmap = posterHeadBitmap.copy(Bitmap.Config.ARGB_8888,true);
        // The header image's top-left corner goes at (60, 1480) in background pixels.
        posterBgBitmap = overlayBitmap(posterBgBitmap, posterHeadBitmap, 60, 1480);

        //邀请码
        String userInviteText = "邀请码:" + userInfoBean.getInviteCode();
        posterBgBitmap = drawPosterText(context, posterBgBitmap, userInviteText, 24, Color.WHITE, 524, 1592);

        //用户名
        String userNameText = "Hi 我是" + (userInfoBean.getUserName().length() > 0 ? userInfoBean.getUserName() : "舰长");
        posterBgBitmap = drawPosterText(context, posterBgBitmap, userNameText, 32, Color.WHITE, 200, 1524);

        int qrSize = 100;
        StringBuilder shareLink = new StringBuilder("https://share.example/#/sharepage?");
        shareLink.append("invite_code").append("=").append(userInfoBean.getInviteCode()).append("&");
        shareLink.append("package_name").append("=").append(AppContextProvider.getPackageName()).append("&");
        shareLink.append("user_id").append("=").append(userInfoBean.getId()).append("&");
        shareLink.append("version_code").append("=").append(AppContextProvider.getVersionCode()).append("&");
        shareLink.append("channel").append("=").append(AppContextProvider.getChannel());
        // The QR code, 100 × 100 px, encodes the share link with the invite code, package name,
        // user id, version code and channel as query parameters.
        Bitmap qrCodeBitmap = CommonUtils.createQrCode(shareLink.toString(), qrSize, qrSize);
        // The QR code is drawn with its top-left corner at (600, 1448).
        posterBgBitmap = overlayBitmap(posterBgBitmap, qrCodeBitmap, 600, 1448);
        return posterBgBitmap;
    }

    /**
     * 生成一个二维码
     * @param string 二维码字符串
     * @param width 二维码图片宽度
     * @param height 二维码图片高度
     * @return 生成的二维码bitmap
     */
    @Nullable
    public static Bitmap createQrCode(String string, int width, int height) {

        // Empty content or a negative size returns null before encoding.
        if (TextUtils.isEmpty(string) || width < 0 || height < 0) {
            return null;
        }

        Bitmap bitmap = null;
        String format = "UTF-8";
        // Level "H" is the highest ZXing error correction and "2" the quiet-zone margin in
        // modules; all three hints are constants, so each is always set.
        String level = "H";
        String margin = "2";
        try {
            Hashtable hashtable = new Hashtable();
            if (!TextUtils.isEmpty(format)) {
                hashtable.put(EncodeHintType.CHARACTER_SET, format);
            }
            if (!TextUtils.isEmpty(level)) {
                hashtable.put(EncodeHintType.ERROR_CORRECTION, level); // 设置二维码容错性
            }
            if (!TextUtils.isEmpty(margin)) {
                hashtable.put(EncodeHintType.MARGIN, margin);// 设置白边大小 可以为空
            }
            // 需要引入zxing包
            QRCodeWriter writer = new QRCodeWriter();
            // ZXing scales the matrix to the requested size, so one matrix cell maps straight to
            // one pixel.
            BitMatrix matrix = writer.encode(string, BarcodeFormat.QR_CODE, width, height, hashtable);
            int[] pixels = new int[width * height];

            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (matrix.get(x, y)) {
                        // Set cells become opaque black and clear cells opaque white, one int per
                        // pixel in row-major order.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        } catch (WriterException e) {
            // On a WriterException the bitmap stays null and null is returned.
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 将广告数据解析为积分任务数据，依次尝试穿山甲信息流、穿山甲插屏和广点通格式
     * @param adJson 广告原始数据
     * @return 解析失败时返回null
     */
    public static IntegralBean.DataBean parseIntegralData(JSONObject adJson) {
        IntegralBean.DataBean dataBean = null;
        if (adJson == null) {
            return null;
        }

        // The two layouts sharing type code 1 are tried first; a parse exception in either is
        // printed and the next layout is tried.
        IntegralBean.DataBean csjData = null;
        try {
            CSJBean csjBean = JsonUtils.parseJson(adJson.toString(), CSJBean.class);
            // All of adInfo, metaData and app must be present; icon and deep link are optional and
            // become null when absent.
            if (csjBean != null && csjBean.adInfo != null && csjBean.adInfo.metaData != null
                    && csjBean.adInfo.metaData.app != null) {
                String iconUrl = csjBean.adInfo.metaData.icon != null ? csjBean.adInfo.metaData.icon.url : null;
                String deepLink = csjBean.adInfo.metaData.deep_link != null ? csjBean.adInfo.metaData.deep_link.deeplink_url : null;
                csjData = new IntegralBean.DataBean(1, csjBean.adInfo.metaData.title, csjBean.adInfo.metaData.description,
                        csjBean.adInfo.metaData.app.package_name, csjBean.adInfo.metaData.app.app_name, iconUrl,
                        csjBean.adInfo.metaData.app.download_url, deepLink);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The interstitial layout is tried only when the first layout produced nothing.
        if (csjData == null) {
            try {
                CSJInterstitialBean interstitialBean = JsonUtils.parseJson(adJson.toString(), CSJInterstitialBean.class);
                if (interstitialBean != null && interstitialBean.creative != null && interstitialBean.creative.app != null) {
                    csjData = new IntegralBean.DataBean(1, interstitialBean.creative.title, interstitialBean.creative.description,
                            interstitialBean.creative.app.package_name, interstitialBean.creative.app.app_name, interstitialBean.creative.icon,
                            interstitialBean.creative.app.download_url, null);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (csjData != null) {
            return csjData;
        }

        try {
            // The layout with type code 2 is the last fallback; it needs a package name in
            // packagename or pkg_name plus a download URL in pkgurl, and otherwise the result is
            // null.
            GDTBean gdtBean = JsonUtils.parseJson(adJson.toString(), GDTBean.class);
            if (gdtBean != null && gdtBean.ext != null) {
                String appLogo = gdtBean.ext.applogo;
                // The ext app logo is preferred, with corporateLogo used when it is empty.
                String iconUrl = TextUtils.isEmpty(appLogo) ? gdtBean.corporateLogo : appLogo;
                if ((!TextUtils.isEmpty(gdtBean.ext.packagename) || !TextUtils.isEmpty(gdtBean.ext.pkg_name))
                        && !TextUtils.isEmpty(gdtBean.ext.pkgurl)) {
                    // packagename wins over pkg_name when both are present.
                    String pkg = TextUtils.isEmpty(gdtBean.ext.packagename) ? gdtBean.ext.pkg_name : gdtBean.ext.packagename;
                    dataBean = new IntegralBean.DataBean(2, gdtBean.txt, gdtBean.desc, pkg,
                            gdtBean.ext.appname, iconUrl, gdtBean.ext.pkgurl, null);
                }
            }
        } catch (Exception e) {
            // Exceptions from this last layout are examined only when ERROR logging is enabled for
            // "integralLog"; either way the method returns what dataBean holds.
            if (Log.isLoggable("integralLog", Log.ERROR)) {
                getCallerTag();
                // 网络不可用时不输出堆栈
                for (Throwable cause = e; cause != null; cause = cause.getCause()) {
                    // The cause chain is walked so that an UnknownHostException wrapped deep
                    // inside still counts as a network failure.
                    if (cause instanceof UnknownHostException) {
                        return dataBean;
                    }
                }
                StringWriter stringWriter = new StringWriter();
                PrintWriter printWriter = new PrintWriter(stringWriter);
                e.printStackTrace(printWriter);
                printWriter.flush();
                stringWriter.toString();
                return dataBean;
            }
        }
        return dataBean;
    }

    /**
     * 加载头像图片使用圆角转换处理
     */
    @BindingAdapter(value = "imageHeadUrl")
    public static void loadHeadImage(ImageView iconView, Object iconUrl) {
        // A null URL leaves whatever image the view already shows.
        if (iconUrl != null) {
            // The corner radius is 40 px, not dp, so the rounding looks smaller on denser screens.
            RoundedCorners transformation = new RoundedCorners(40);
            Glide.with(iconView.getContext()).asDrawable()
                    .load(iconUrl)
                    .apply(new RequestOptions().transform(transformation))
                    .into(iconView);
        }
    }

    /**
     * Draws onto baseBitmap itself, so baseBitmap must be mutable; a null base returns null.
     */
    public static Bitmap overlayBitmap(Bitmap baseBitmap, Bitmap overlayBitmap, int offsetWidth, int offsetHeight){
        if(baseBitmap == null){
            return null;
        }
        Canvas canvas = new Canvas(baseBitmap);
        canvas.drawBitmap(overlayBitmap, offsetWidth, offsetHeight, null);
        canvas.save();
        canvas.restore();
        return baseBitmap;
    }

    public static boolean isValidSize(final int width, final int height) {
        // Integer.MIN_VALUE is treated as an unset dimension; otherwise both sides must be within
        // the 512 by 384 bound, and zero or negative sizes pass.
        return (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE
                && width <= 512 && height <= 384);
    }

    public static <T> Class<T> getViewModelClass(Object object) {

        // Only the direct superclass is read, so the ViewModel type argument must be declared one
        // level up.
        Type suit = object.getClass().getGenericSuperclass();
        ParameterizedType parameterizedType = suit instanceof ParameterizedType ? (ParameterizedType) suit : null;
        if (parameterizedType == null) {
            return null;
        }
        Type[] types = parameterizedType.getActualTypeArguments();

        Class entityClass = null;
        try {
            for (int i = 0, len = types.length; i < len; i++) {
                // A type argument that is not a plain Class (for example a parameterised type)
                // throws ClassCastException, which ends the search with no match.
                if (ViewModel.class.isAssignableFrom((Class) types[i])) {
                    entityClass = (Class<T>) types[i];
                    break;
                }
            }
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        //如果当前类或超类有参数化类型则 不为null
        if (entityClass != null && entityClass != ViewModel.class) {
            //判断当前entityClass是不是抽象类
            if (Modifier.isAbstract(entityClass.getModifiers())) {
                //是抽象类，entityClass==null
                entityClass = null;
            }
            return entityClass;
        }
        return null;
    }

    public static @NonNull <T> T requireNonNull(@Nullable T object, @NonNull String message) {
        // Unlike Objects.requireNonNull, the message is always a prebuilt String.
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }


    public static ThreadPoolExecutor routerThreadPool;

    public static Context appContext;

    /**
     * The preferences file shared by checkVersionChanged and saveRouterVersion.
     */
    private static final String TAG_FILE_NAME = "SP_AROUTER_CACHE";

    private static final String KEY_MAP_NAME = "ROUTER_MAP";

    private static final String KEY_LAST_VERSION_NAME = "LAST_VERSION_NAME";

    private static final String KEY_LAST_VERSION_CODE = "LAST_VERSION_CODE";

    /**
     * Set by checkVersionChanged and read by saveRouterVersion; stays null until a version change
     * is detected.
     */
    public static String lastVersionName;

    public static int lastVersionCode;

    public static boolean routerInitialized;

    private static final String SCHEME_CONTENT = "content";

    /**
     * Set on the first adaptWidth call and never replaced, so it keeps the screen values from that
     * moment.
     */
    public static DisplayConfig sharedStore;

    /**
     * Shared by every showToast call so each new message can cancel the one before it.
     */
    public static Toast toast;

    @SuppressLint("DefaultLocale")
    public static String getCallerTag() {
        // The fixed indexes 4 and 5 assume a set call depth between this method and the code being
        // described; calling it from a different depth names a different frame.
        StackTraceElement[] callTraces = Thread.currentThread().getStackTrace();
        String className = null;
        if (callTraces != null && callTraces.length >= 4) {
            String caller = callTraces[4].getMethodName();
            int lineNumber = callTraces[4].getLineNumber();
            // 获取调用类名
            StackTraceElement[] traceElements = Thread.currentThread().getStackTrace();
            if (traceElements != null && traceElements.length >= 4) {
                String fullClassName = traceElements[5].getClassName();
                if (fullClassName != null) {
                    int dotIndex = fullClassName.lastIndexOf(".");
                    if (dotIndex != -1) {
                        fullClassName = fullClassName.substring(dotIndex + 1);
                    }
                    // Cuts the simple class name at the first character with code 36, so inner or
                    // anonymous class suffixes are dropped.
                    int splitIndex = fullClassName.indexOf(36);
                    className = splitIndex != -1 ? fullClassName.substring(0, splitIndex) : fullClassName;
                }
            }
            // The result looks like "ClassName.method : 42 ---> ".
            return String.format("%s.%s : %d ---> ", className, caller, lineNumber, Locale.CHINESE);
        }
        return null;
    }

    //点击事件
    @BindingAdapter("android:onClick")
    public static void setDebouncedClickListener(View view, View.OnClickListener listener) {
        // With a null listener nothing is set, so any existing listener stays.
        if(listener == null) {
            return;
        }
        // The array lives in the lambda, so each view keeps its own click history.
        final long[] mHits = new long[2];
        view.setOnClickListener((v) -> {
            // Shifts the previous click time into slot 0 before the current time goes into slot 1.
            System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
            //把从开机到当前的毫秒数赋值给数组的最后一个数
            mHits[mHits.length - 1] = SystemClock.uptimeMillis();
            // 与上上次点击的间隔超过500ms才响应点击
            if(mHits[0] < (SystemClock.uptimeMillis() - 500)) {
                listener.onClick(v);
            }
        });
    }

    /**
     * 将Uri的查询部分解析为键值对
     */
    public static Map<String, String> parseQuery(Uri uri) {
        // The encoded query is split first and each part decoded afterwards, so an encoded "&" or
        // "=" inside a value does not split it.
        String s = uri.getEncodedQuery();
        if(s == null) {
            return Collections.emptyMap();
        }

        Map<String, String> result = new LinkedHashMap<>();
        int start = 0;

        do {
            int next = s.indexOf('&', start);
            // A segment ends at the next '&' or at the end of the string.
            int end = (next == -1) ? s.length() : next;

            int separator = s.indexOf('=', start);
            // An '=' found beyond this segment belongs to a later pair, so the whole segment
            // becomes the name and the value is "".
            if (separator > end || separator == -1) {
                separator = end;
            }

            String name = s.substring(start, separator);
            // Empty names are skipped: "a=1&b&=x&c=%20" gives a→"1", b→"", c→" ", and "=x" is
            // dropped. A repeated key keeps its first position but takes the last value.
            if (!TextUtils.isEmpty(name)) {
                String value = (separator == end) ? "" : s.substring(separator + 1, end);
                result.put(Uri.decode(name), Uri.decode(value));
            }
            start = end + 1;
        } while (start < s.length());

        // The map is read-only; an empty query string produces an empty map.
        return Collections.unmodifiableMap(result);
    }

    /**
     * 按参数类型将字符串值写入路由描述器
     */
    public static void setPostcardValue(Postcard postcard, Integer typeDef, String key, String value) {
        // Empty keys or values are not written at all, so no key is added to the postcard.
        if (isEmptyText(key) || isEmptyText(value)) {
            return;
        }

        try {
            if (null != typeDef) {
                // typeDef is compared with TypeKind ordinals, so its numbering must follow that
                // enum's order.
                if (typeDef == TypeKind.BOOLEAN.ordinal()) {
                    postcard.withBoolean(key, Boolean.parseBoolean(value));
                } else if (typeDef == TypeKind.BYTE.ordinal()) {
                    postcard.withByte(key, Byte.parseByte(value));
                } else if (typeDef == TypeKind.SHORT.ordinal()) {
                    postcard.withShort(key, Short.parseShort(value));
                } else if (typeDef == TypeKind.INT.ordinal()) {
                    postcard.withInt(key, Integer.parseInt(value));
                } else if (typeDef == TypeKind.LONG.ordinal()) {
                    postcard.withLong(key, Long.parseLong(value));
                } else if (typeDef == TypeKind.FLOAT.ordinal()) {
                    postcard.withFloat(key, Float.parseFloat(value));
                } else if (typeDef == TypeKind.DOUBLE.ordinal()) {
                    postcard.withDouble(key, Double.parseDouble(value));
                } else if (typeDef == TypeKind.STRING.ordinal()) {
                    // STRING, OBJECT, an unknown kind and a null typeDef all store the raw string.
                    postcard.withString(key, value);
                } else if (typeDef == TypeKind.PARCELABLE.ordinal()) {
                    // Parcelable 类型无法由字符串得到，不处理
                } else if (typeDef == TypeKind.OBJECT.ordinal()) {
                    postcard.withString(key, value);
                } else {
                    postcard.withString(key, value);
                }
            } else {
                postcard.withString(key, value);
            }
        } catch (Throwable ex) {
            // A value that fails to parse, such as "abc" for INT, is logged as a warning and the
            // key is left out.
            ARouter.logger.warning("ARouter::", "LogisticsCenter setValue failed! " + ex.getMessage());
        }
    }




    /**
     * 动画
     */


    /**
     * 页面动画
     * @param view
     * @param state    STATE_SHOW:渐现；STATE_HIDDEN:渐隐；
     * @param duration 动画时间
     */
    public static void animateVisibility(final View view, AnimationUtils.AnimationState state, long duration) {
        float fromAlpha = 0;
        float toAlpha = 0;
        if (state == AnimationUtils.AnimationState.STATE_SHOW) {
            // The view is made visible before the fade-in so the animation can be seen.
            view.setVisibility(View.VISIBLE);
            fromAlpha = 0.0f;
            toAlpha = 1.0f;
        }else if (state == AnimationUtils.AnimationState.STATE_HIDDEN) {
            // The view becomes INVISIBLE before the fade-out runs.
            view.setVisibility(View.INVISIBLE);
            fromAlpha = 1.0f;
            toAlpha = 0.0f;
        }

        // A state other than SHOW or HIDDEN animates from alpha 0 to 0 and leaves visibility
        // alone.
        AlphaAnimation animation = new AlphaAnimation(fromAlpha, toAlpha);
        animation.setDuration(duration);
        // fillAfter keeps the final alpha after the animation ends; the listener gets the view so
        // it can act on it when the animation finishes.
        animation.setFillAfter(true);
        animation.setAnimationListener(new ClearAnimationListener(view));
        view.setAnimation(animation);
        animation.start();
    }

}
