/*
 * Checks the stored list of reward apps and reacts to each one's state. It shows the gift dialog
 * when an app is installed or already downloaded, and it starts a download for only the first app
 * that is neither. The list comes from the shared data store, and a null or empty list makes the
 * check return at once. One instance is shared through the nested holder class.
 */
package app.integral;

import androidx.fragment.app.FragmentActivity;

import integral.data.IntegralDataStore;
import integral.data.IntegralDownloader;
import app.util.CommonUtils;

import com.obvadex.common.download.DownloadHelper;
import com.obvadex.common.download.DownloadListener;
import com.obvadex.integral.bean.IntegralBean;
import com.obvadex.integral.widget.IntegralGetGiftDialog;

import java.util.List;

public class IntegralDataHolder {
    public boolean downloading;
    /**
     * IntegralProvider registers its receivers only while this is false.
     */
    public boolean initialized;

    /**
     * The JVM builds the instance when this class is first used, and class initialisation runs
     * only once, so there is a single instance.
     */
    public static final class SingletonHolder {
        public static final IntegralDataHolder instance = new IntegralDataHolder();
    }

    public IntegralDataHolder(){
        downloading = false;
    }

    public final void checkDownloadComplete(FragmentActivity activity) {
        CommonUtils.logIfLoggable("integralLog", " checkDownLoadComplete ");
        boolean needShow = true;
        boolean needDownload = true;
        List<IntegralBean.DataBean> dataBeans = IntegralDataStore.Holder.instance.dataBeans;
        if (dataBeans == null || dataBeans.size() <= 0) return;
        for (IntegralBean.DataBean dataBean : dataBeans) {
            //判断是否已经安装，如果已安装，进行展示提示
            if (CommonUtils.hasInstalledPackage(dataBean.pkg) ||
                 DownloadHelper.isDownloadComplete(dataBean.downloadUrl)) { 
                // needShow turns false after the first match, so this loop shows the dialog at
                // most once per check even if several apps qualify.
                if (needShow) {
                    needShow = false;
                    IntegralGetGiftDialog.show(activity,  null);
                }                    
            }
        
            //去没开始的进行下载
            if (!CommonUtils.hasInstalledPackage(dataBean.pkg) && 
                !DownloadHelper.isDownloadComplete(dataBean.downloadUrl)) {
                //只启动第一个未下载的任务
                if (needDownload) {
                    CommonUtils.logIfLoggable("integralLog", "-- startDownLoad  ");
                    needDownload = false;
                    // The value is captured when the download starts, so it is true only if no
                    // earlier app in the list matched. E.g. with [installed A, missing B], the
                    // dialog shows for A and B captures false. With [missing B, installed A], B
                    // captures true and the dialog also shows for A.
                    final boolean showAfterDownload = needShow;
                    new IntegralDownloader().download(dataBean, new DownloadListener() {
                        // Progress and errors are ignored, so only completion can lead to the
                        // dialog.
                        @Override
                        public void updateProgress(int max) {
                            
                        }

                        @Override
                        public void downloadError(String url) {
                            
                        }

                        @Override
                        public void downloadComplete(String url, String path) {
                            CommonUtils.logIfLoggable("integralLog", "-- downloadComplete  ");
                            if (showAfterDownload) {
                                IntegralGetGiftDialog.show(activity, null);
                            }                            
                        }
                    }, false);

                }
            }
        }
    }
}
