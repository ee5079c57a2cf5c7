/*
 * Glide request listener that makes each loaded GIF loop Integer.MAX_VALUE times and leaves every
 * other result to Glide's default handling.
 */
package app.widget;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.obvadex.common.views.LoadingView;

/**
 * 监听器
 *
 */
public class GifLoadListener implements RequestListener {
    public GifLoadListener(LoadingView loadingView) {

    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Returning false marks the failure as not handled here, so Glide runs its usual error
        // handling.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        //处理Gif资源,将循环次数设置为最大值
        if (resource instanceof GifDrawable) {
            GifDrawable drawable = (GifDrawable) resource;
            drawable.setLoopCount(Integer.MAX_VALUE);
        }
        // Returning false lets Glide still deliver the resource to the target after the loop count
        // has been changed.
        return false;
    }
}
