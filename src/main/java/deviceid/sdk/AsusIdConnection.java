/*
 * Holds the ServiceConnection used when binding to the identifier service. Once connected, it
 * wraps the binder with AsusDidInterfaceStub.asInterface. If verifyOnConnect is set and the
 * service reports support, it passes the identifier to the OaidCallback.
 */
package deviceid.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class AsusIdConnection {

    public Context context;
    public AsusDidInterface service;
    /**
     * Defaults to false. While false, a connect only stores the service and delivers no
     * identifier.
     */
    public boolean verifyOnConnect;
    public OaidCallback callback;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            // Throwable is caught so that exceptions from the binder calls, including ones
            // rethrown by readException, stop here and are only printed.
            try {
                AsusIdConnection.this.service = AsusDidInterface.AsusDidInterfaceStub.asInterface(service);

                if (verifyOnConnect && AsusIdConnection.this.service != null && AsusIdConnection.this.service.isSupported()) {
                    AsusIdConnection.this.service.getDeviceId();
                    if (callback != null) {
                        // The callback gets the result of its own transaction, which is null if
                        // that call fails with RemoteException.
                        callback.onOaidLoaded(AsusIdConnection.this.service.getDeviceId());
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // A disconnect leaves service pointing at the old binder.
        @Override
        public final void onServiceDisconnected(ComponentName name) {

        }
    };

    public AsusIdConnection(Context context, OaidCallback oaidCallback) {
        this.context = context;
        this.callback = oaidCallback;
    }
}
