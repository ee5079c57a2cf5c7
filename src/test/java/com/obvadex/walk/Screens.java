/*
 * Reads screen state for assertions from the window manager's list of root views, so text inside
 * dialogs counts alongside the activity's. rootViews feeds both the text readers and the
 * screenshot. fragment reads the activity's fragment manager, and toastText reads Robolectric's
 * toast record.
 */
package com.obvadex.walk;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Reads what a screen shows: the window root views, their visible texts, and a PNG of them. */
public final class Screens {

    private Screens() {
    }

    /** Every window's root view, the activity's first and dialogs after it. */
    @SuppressWarnings("unchecked")
    public static List<View> rootViews() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            // The hidden mViews list is copied, so sorting never reorders the window manager's own
            // list.
            List<View> roots = new ArrayList<>((List<View>) views.get(instance));
            // A stable sort on window type. Roots without window layout params get 0 and come
            // first, and roots of equal type keep the order they were added in.
            roots.sort(Comparator.comparingInt(Screens::windowType));
            return roots;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static int windowType(View root) {
        ViewGroup.LayoutParams params = root.getLayoutParams();
        return params instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) params).type : 0;
    }

    /** The fragment of that type that the activity holds, or null. */
    public static <T> T fragment(FragmentActivity activity, Class<T> type) {
        // Only the activity's top-level fragments are searched, and the first match is returned.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** The text of the latest toast, plain or with a view of its own. */
    public static String toastText() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        // A toast with its own TextView is read from that view. Otherwise Robolectric's recorded
        // toast text is used.
        if (toast != null && toast.getView() instanceof TextView) {
            return ((TextView) toast.getView()).getText().toString();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static List<String> visibleTexts() {
        List<String> texts = new ArrayList<>();
        for (View root : rootViews()) {
            collect(root, texts);
        }
        return texts;
    }

    public static String allText() {
        return String.join("\n", visibleTexts());
    }

    private static void collect(View view, List<String> texts) {
        // A hidden or gone view skips its whole subtree. This is how a layout switched to GONE,
        // such as the guide after a refusal, drops out of allText.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out, so no blank lines appear in allText.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Draws the window roots, one over the other, into a PNG the size of the first. */
    public static void screenshot(File file) throws IOException {
        List<View> roots = rootViews();
        // Writes no file when there are no roots or the first root has not been laid out.
        if (roots.isEmpty() || roots.get(0).getWidth() == 0) {
            return;
        }
        View first = roots.get(0);
        Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots) {
            if (root.getWidth() == 0) {
                continue;
            }
            int[] location = new int[2];
            root.getLocationOnScreen(location);
            canvas.save();
            // The first root is drawn at its screen x. Every other root is centred in the first
            // root's bitmap, from its own screen x. For example, an 800×600 dialog at x 0 over a
            // 1080×1920 screen is drawn at (140, 660).
            canvas.translate(location[0] + (first.getWidth() - root.getWidth()) / 2f * (root == first ? 0 : 1),
                    root == first ? 0 : (first.getHeight() - root.getHeight()) / 2f);
            root.draw(canvas);
            canvas.restore();
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
