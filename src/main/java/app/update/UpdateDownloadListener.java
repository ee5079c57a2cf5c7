/*
 * Shows download progress on the update dialog's progress bar. On completion it sets the bar to
 * 100 and finishes the dialog. On error it shows a failure toast and leaves the dialog open.
 */
package app.update;

import app.util.CommonUtils;

import com.obvadex.common.download.DownloadListener;
import com.obvadex.common.updatedialog.UpdateActivityDialog;

public class UpdateDownloadListener implements DownloadListener {

    public final UpdateActivityDialog dialog;

    public UpdateDownloadListener(UpdateActivityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void downloadComplete(String path, String tag) {
        dialog.progressBar.setProgress(100);
        dialog.finish();
    }

    @Override
    public void updateProgress(int progress) {
        dialog.progressBar.setProgress(progress);
    }

    @Override
    public void downloadError(String msg) {
        CommonUtils.showToast(dialog.getApplicationContext(),"下载失败");
    }
}
