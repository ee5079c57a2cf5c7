/*
 * Drives the app's update check against a local BackendServer and checks what each outcome leads
 * to: a started update dialog, a toast, a once-a-day automatic check, or an ApiException. setUp
 * starts a fresh server before each test and tearDown stops it. The check helper runs
 * UpdateManager.checkUpdate on the Robolectric application, waits for the listener, and returns
 * the activity intent the check started, or null. Tests set backend.release fields before
 * checking, so the server's version code and force flag decide which path the manager takes.
 */
package com.obvadex.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import app.common.PreferenceStore;
import app.module.network.callback.BaseCallback;
import app.module.network.request.HttpRequest;

import com.obvadex.common.contract.ApplyUpdataBean;
import com.obvadex.common.download.DownloadHelper;
import com.obvadex.common.updatedialog.UpdateActivityDialog;
import com.obvadex.common.updatedialog.UpdateManager;
import com.obvadex.network.exception.ApiException;
import com.obvadex.walk.Host;
import com.obvadex.walk.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Reassigned when a test stops and restarts the server, so tearDown always stops the instance
     * started last.
     */
    private BackendServer backend;
    private Application app;

    @Before
    public void setUp() {
        backend = BackendServer.start();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns the intent of the activity this check started, or null if none started. The holder
     * stays null until onCheckResult runs. onError leaves it null, so a failed check makes the
     * five-second wait fail the test rather than return.
     */
    private Intent check(boolean manual) {
        AtomicReference<Boolean> result = new AtomicReference<>();
        UpdateManager.getInstance().checkUpdate(app, manual, new UpdateManager.UpdateListener() {
            @Override
            public void onCheckResult(boolean hasUpdate, boolean forceUpgrade) {
                result.set(hasUpdate);
            }

            @Override
            public void onError(String message) {
            }
        });
        // Only hasUpdate is recorded; forceUpgrade is not checked here, so a forced result counts
        // the same as an optional one.
        assertTrue(Host.runUntil(() -> result.get() != null, 5000));
        // getNextStartedActivity removes the intent from Robolectric's queue, so each later check
        // sees only the activities it started itself.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void newerVersionOpensDialogThatDownloadsAndInstalls() {
        // With the server's release at version 2, the check reports an update and starts the
        // dialog activity.
        backend.release.versionCode = 2;
        Intent intent = check(false);
        // The dialog reads the release bean from the serializable extra "update_entity", so it is
        // built from the very intent the manager started.
        ApplyUpdataBean bean = (ApplyUpdataBean) intent.getSerializableExtra("update_entity");
        assertEquals(2, bean.getVersion_code());
        UpdateActivityDialog dialog = Robolectric.buildActivity(UpdateActivityDialog.class, intent).setup().get();
        assertTrue(Screens.allText().contains("修复已知问题，提升飞行体验"));
        // The horizontal progress bar stays hidden until the update button starts the download.
        assertEquals(View.GONE, dialog.binding.progressBarH.getVisibility());
        dialog.binding.btnUpdate.performClick();
        assertEquals(View.VISIBLE, dialog.binding.progressBarH.getVisibility());
        // The dialog finishes itself once the download ends, which is why its finishing state
        // marks completion.
        assertTrue(Host.runUntil(dialog::isFinishing, 10000));
        assertEquals(100, dialog.progressBar.getProgress());
        // The file path is derived from the download URL and must lie under the app's files
        // directory. Its length equals the server's APK bytes, so the whole file was written.
        File apk = DownloadHelper.getDownloadFile(dialog.downloadManager.url);
        assertTrue(apk.getPath().startsWith(app.getFilesDir().getPath()));
        assertEquals(backend.release.apk.length, apk.length());
        // After the dialog, the next started activity is the installer's VIEW intent with the APK
        // MIME type.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void sameVersionToastsOnlyWhenAskedByHand() {
        // The default release brings no update. A manual check shows the already-latest toast;
        // reset clears it so the automatic check can be shown to stay silent.
        assertNull(check(true));
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        assertNull(check(false));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void automaticCheckShowsOptionalUpdateOncePerDayButForcedAlways() {
        backend.release.versionCode = 2;
        // The first automatic check that finds an update stores a timestamp under
        // "timed_task_update_time". A second automatic check that same day starts nothing, but a
        // manual check still does.
        assertNotNull(check(false));
        assertTrue(PreferenceStore.getLong("timed_task_update_time", 0L) > 0);
        assertNull(check(false));
        assertNotNull(check(true));
        // A forced upgrade skips the once-a-day limit on automatic checks.
        backend.release.forceUpgrade = 1;
        assertNotNull(check(false));
    }

    @Test
    public void failedRequestReachesOnErrorWithCodeAndMessage() {
        AtomicReference<ApiException> error = new AtomicReference<>();
        BaseCallback<ApplyUpdataBean> callback = new BaseCallback<ApplyUpdataBean>() {
            @Override
            public void onSuccess(ApplyUpdataBean bean) {
            }

            @Override
            public void onError(ApiException e) {
                error.set(e);
            }
        };
        // The request carries no package_name, so the server answers with business error 10001 and
        // that message, and the error reaches onError.
        new HttpRequest("https://service.example/xtasks/apk/info").execute(callback);
        assertTrue(Host.runUntil(() -> error.get() != null, 5000));
        assertEquals(10001, error.get().getCode());
        assertEquals("package_name is required", error.get().getMessage());

        // With the server down, the same request fails as ApiException.NETWORK_ERROR with a
        // non-empty message. The server is then restarted for tearDown.
        backend.stop();
        error.set(null);
        new HttpRequest("https://service.example/xtasks/apk/info").execute(callback);
        assertTrue(Host.runUntil(() -> error.get() != null, 5000));
        assertEquals(ApiException.NETWORK_ERROR, error.get().getCode());
        assertFalse(error.get().getMessage().isEmpty());
        backend = BackendServer.start();
    }
}
