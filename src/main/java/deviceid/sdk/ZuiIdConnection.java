/*
 * Holds the ServiceConnection for the identifier service. On connect it wraps the binder with
 * ZuiDeviceIdInterfaceStub.asInterface. Only when verifyOnConnect is set and the service reports
 * support does it pass the identifier to the OaidCallback.
 */
package deviceid.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ZuiIdConnection {

    public Context context;
    public ZuiDeviceIdInterface proxy;
    /**
     * Defaults to false. While false, a connect only stores proxy and delivers nothing.
     */
    public boolean verifyOnConnect;
    public OaidCallback callback;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            // Throwable is caught so that exceptions rethrown by the transactions stop here and
            // are only printed.
            try {
                proxy = ZuiDeviceIdInterface.ZuiDeviceIdInterfaceStub.asInterface(iBinder);
                if (verifyOnConnect && proxy != null && proxy.isSupported()) {
                    proxy.getOaid();
                    if (callback != null) {
                        // The callback gets the result of its own transaction, which may be null
                        // if that call fails.
                        callback.onOaidLoaded(proxy.getOaid());
                    }
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        // A disconnect leaves proxy holding the old binder.
        @Override
        public final void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public ZuiIdConnection(Context context, OaidCallback oaidCallback) {
        this.context = context;
        this.callback = oaidCallback;
    }
}
