/*
 * Calls a remote identifier service over a raw IBinder without a stub. getOaid sends transaction 1
 * with the interface token and reads one string from the reply.
 */
package deviceid.sdk;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class UodisIdentifierProxy implements IInterface {

    public IBinder remote;

    public UodisIdentifierProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final String getOaid() {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Starts as empty, so a RemoteException yields an empty string rather than null. A null
        // string in the reply still comes back as null.
        String oaid = "";
        try {
            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            remote.transact(1, data, reply, 0);
            // Exceptions the service wrote into the reply are rethrown here. Those that are not
            // RemoteException leave the method.
            reply.readException();
            oaid = reply.readString();
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            reply.recycle();
            data.recycle();
        }
        return oaid;
    }

}
