/*
 * Holds the ServiceConnection for the identifier service. On connect it wraps the binder in a
 * UodisIdentifierProxy and passes the identifier read through it to the OaidCallback, with no
 * support check first.
 */
package deviceid.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class UodisIdConnection {

    public Context context;
    public UodisIdentifierProxy proxy = null;

    public OaidCallback callback;
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            try {
                // Each connect replaces any earlier proxy. Exceptions from the transactions are
                // caught below and only printed.
                proxy = new UodisIdentifierProxy(iBinder);
                proxy.getOaid();
                if (callback != null) {
                    // The callback receives the result of its own transaction, which is an empty
                    // string when that call fails with RemoteException.
                    callback.onOaidLoaded(proxy.getOaid());
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName componentName) {

        }
    };

    public UodisIdConnection(Context context, OaidCallback oaidCallback) {
        this.context = context;
        this.callback = oaidCallback;
    }

}
