/*
 * Wraps one Toast and one styled TextView. build must run before show, because a custom toast with
 * no view fails when it is shown.
 */
package app.feature.widget.toast;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.Toast;

import com.obvadex.common.R;

/**
 * 自定义样式的提示：create 后设置 textView 的文字，build 再 show
 */
public class ToastHelper {

    public final Toast toast;
    public final TextView textView;

    private ToastHelper(Context context) {
        // The toast gets the application context so it does not hold the caller's activity, while
        // the text view takes the given context for its theme and colors.
        toast = new Toast(context.getApplicationContext());
        textView = new TextView(context);
        textView.setBackgroundResource(R.drawable.common_toast_bg);
        textView.setTextColor(context.getColor(R.color.common_text_light));
        // Padding is given in raw pixels, so it looks smaller on denser screens.
        textView.setPadding(48, 24, 48, 24);
    }

    public static ToastHelper create(Context context) {
        return new ToastHelper(context);
    }

    public void build() {
        toast.setView(textView);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
    }

    public void show() {
        toast.show();
    }
}
