/*
 * Tests the vendor device-id connections and the cloud config download. A fake Binder that answers
 * a vendor's descriptor is bound through Robolectric's bindService, so each connection reads its
 * id through real Parcel transactions and hands it to ids. The config downloader runs
 * synchronously against BackendServer, and the test checks its result code, the saved file and the
 * report the backend received.
 */
package deviceid.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.Looper;
import android.os.Parcel;

import com.obvadex.walk.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest {

    private final List<String> ids = new ArrayList<>();
    private BackendServer backend;

    @Before
    public void setUp() {
        // A new backend is started for each test and stopped in tearDown. The application context
        // is set so the storage dir and requests can name the app.
        backend = BackendServer.start();
        AppStorage.context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A vendor's id service: "supported" for the support code, the id for the id code. */
    private static Binder vendor(String descriptor, int supportCode, boolean supported, int idCode, String id) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws if the caller wrote another descriptor, so a connection
                // using the wrong interface name cannot read an id.
                data.enforceInterface(descriptor);
                // writeNoException goes first because the reading side checks the exception header
                // before reading the result.
                reply.writeNoException();
                if (code == supportCode) {
                    reply.writeInt(supported ? 1 : 0);
                } else if (code == idCode) {
                    reply.writeString(id);
                } else {
                    // Any other code is reported as unhandled.
                    return false;
                }
                return true;
            }
        };
    }

    private static void bind(ServiceConnection connection, Binder binder) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName vendor = new ComponentName("com.vendor.id", "com.vendor.id.IdService");
        // This makes bindService hand the binder to the connection, and the idle delivers
        // onServiceConnected.
        shadowOf(app).setComponentNameAndServiceForBindService(vendor, binder);
        app.bindService(new Intent().setComponent(vendor), connection, Context.BIND_AUTO_CREATE);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachVendorConnectionReadsTheIdAndAnUnsupportedOneGivesNone() {
        AsusIdConnection asus = new AsusIdConnection(RuntimeEnvironment.getApplication(), ids::add);
        // With verifyOnConnect set, the connection asks the support code before the id. Asus uses
        // support code 1 and id code 3; ZUI uses them the other way round.
        asus.verifyOnConnect = true;
        bind(asus.serviceConnection, vendor("com.asus.msa.SupplementaryDID.IDidAidlInterface", 1, true, 3, "asus-oaid"));
        ZuiIdConnection zui = new ZuiIdConnection(RuntimeEnvironment.getApplication(), ids::add);
        zui.verifyOnConnect = true;
        bind(zui.serviceConnection, vendor("com.zui.deviceidservice.IDeviceidInterface", 3, true, 1, "zui-oaid"));
        UodisIdConnection uodis = new UodisIdConnection(RuntimeEnvironment.getApplication(), ids::add);
        // Uodis gets support code -1, which no request matches, and its connection is not set to
        // verify, so it reads the id at once.
        bind(uodis.serviceConnection, vendor("com.uodis.opendevice.aidl.OpenDeviceIdentifierService", -1, false, 1, "uodis-oaid"));
        assertEquals(List.of("asus-oaid", "zui-oaid", "uodis-oaid"), ids);

        ids.clear();
        ZuiIdConnection unsupported = new ZuiIdConnection(RuntimeEnvironment.getApplication(), ids::add);
        unsupported.verifyOnConnect = true;
        // Support answered 0, so the id code is never asked and "never" never reaches ids.
        bind(unsupported.serviceConnection, vendor("com.zui.deviceidservice.IDeviceidInterface", 3, false, 1, "never"));
        assertTrue(ids.isEmpty());
        assertFalse(unsupported.proxy.isSupported());

        // The id reaches the SDK's callback; a failure code goes there as text.
        List<String> infos = new ArrayList<>();
        // The SDK callback gets the key "OAID" both for an id and for a failure code turned into
        // text, so 1008 arrives as "OAID=1008".
        OaidReporter reporter = new OaidReporter((key, value) -> infos.add(key + "=" + value));
        new OaidListener(reporter).onOaidLoaded("asus-oaid");
        reporter.reportFailure(1008);
        assertEquals(List.of("OAID=asus-oaid", "OAID=1008"), infos);
    }

    @Test
    public void cloudConfigIsStoredOnlyWhenValidAndTheRunIsReported() throws Exception {
        File saved = new File(AppStorage.getStorageDir(), "vmpcloudconfig.json");
        CloudConfigChecker.ConfigDownloader valid = new CloudConfigChecker.ConfigDownloader((byte) 0);
        valid.run();
        assertEquals(constant.CloudCheckResult.SUCCESS, valid.result);
        assertEquals("{\"oaid\":{\"enable\":true}}", new String(Files.readAllBytes(saved.toPath())));
        // The run is reported asynchronously, so runUntil polls xidReports for up to five seconds.
        assertTrue(Host.runUntil(() -> backend.xidReports.contains("cloud_check"), 5000));

        // The next download returns text that is not JSON. The run gives
        // PARSE_JSON_CONFIG_EXCEPTION and leaves the file saved before unchanged.
        backend.cloudConfig = "not a config";
        CloudConfigChecker.ConfigDownloader invalid = new CloudConfigChecker.ConfigDownloader((byte) 0);
        invalid.run();
        assertEquals(constant.CloudCheckResult.PARSE_JSON_CONFIG_EXCEPTION, invalid.result);
        assertEquals("{\"oaid\":{\"enable\":true}}", new String(Files.readAllBytes(saved.toPath())));

        // Without the app's context the request names no app, and the server answers with an error.
        AppStorage.context = null;
        CloudConfigChecker.ConfigDownloader unknown = new CloudConfigChecker.ConfigDownloader((byte) 0);
        unknown.run();
        assertEquals(constant.CloudCheckResult.DOWNLOAD_CONFIG_CONTENT_ERROR, unknown.result);
    }
}
