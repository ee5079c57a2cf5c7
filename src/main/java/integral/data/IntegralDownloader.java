/*
 * Starts an app package download for a task bean at most once per URL at a time, using the
 * downloading map in IntegralCache as a busy flag. The three shorter download overloads fill in a
 * null listener or immediate install set to true, then delegate to the four-argument one. When a
 * download completes, its file path is saved by package, the busy flag is cleared and status 3 is
 * reported. On error only the flag is cleared, so the same URL can be tried again.
 */
package integral.data;

import app.base.AppContextProvider;
import app.integral.request.EventReporter;

import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.download.DownloadManager;
import com.obvadex.integral.bean.IntegralBean;

/**
 * 积分APP下载管理器
 */
public class IntegralDownloader {

    /**
     * Null beans are ignored. Otherwise the bean's activation analytics event is sent first, then
     * its details and the given status are reported through EventReporter.
     */
    public static synchronized void reportStatus(IntegralBean.DataBean b, int status) {
        if (b == null) {
            return;
        }
        IntegralDataStore.Holder.instance.reportActivate(b);
        EventReporter.reportAppInfo(
                b.pkg,
                b.name,
                b.downloadUrl,
                b.deepLink,
                b.appIcon,
                status,
                b.type,
                b.text,
                b.desc);
    }

    public synchronized void download(IntegralBean.DataBean bean) {
        download(bean, null, true);
    }

    public synchronized void download(IntegralBean.DataBean bean, DownloadListener listener) {
        download(bean, listener, true);
    }

    public synchronized void download(IntegralBean.DataBean bean, boolean immInstall) {
        download(bean, null, immInstall);
    }

    public synchronized void download(IntegralBean.DataBean bean, DownloadListener listener, boolean immInstall) {
        //检测链接是否正在下载
        if (IntegralCache.Holder.instance.downloading.containsKey(bean.downloadUrl)) {
            return;
        }
        // The URL is marked before start(), so a repeat call made before the download ends is
        // dropped.
        IntegralCache.Holder.instance.downloading.put(bean.downloadUrl, 0);
        DownloadManager downloadManager = new DownloadManager(AppContextProvider.getContext(), bean.pkg, bean.downloadUrl, new DownloadListener() {
            @Override
            public void downloadComplete(String pkg, String filePath) {
                // The caller's listener receives completion first; progress and errors are not
                // passed on to it.
                if (listener != null) {
                    listener.downloadComplete(pkg, filePath);
                }
                //保存安装包路径
                IntegralCache.Holder.instance.apkPaths.put(pkg, filePath);
                //移除下载flag
                IntegralCache.Holder.instance.downloading.remove(bean.downloadUrl);
                // Reported only after the path is stored and the busy flag is cleared.
                reportStatus(bean, 3);
            }

            @Override
            public void updateProgress(int progress) {

            }

            @Override
            public void downloadError(String msg) {
                //移除下载flag
                IntegralCache.Holder.instance.downloading.remove(bean.downloadUrl);
            }
        });
        downloadManager.setImmInstall(immInstall);
        downloadManager.start();
    }
}
