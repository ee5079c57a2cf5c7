/*
 * Declares an identifier binder interface and its cross-process client. asInterface returns the
 * in-process implementation when queryLocalInterface finds one, and otherwise wraps the binder in
 * ZuiDeviceIdInterfaceProxy. Each proxy call writes the interface token, sends one transaction by
 * number and rethrows any exception the service wrote into the reply. It then reads a single value
 * and recycles both Parcels in finally. Here getOaid uses transaction 1 and isSupported uses 3.
 */
package deviceid.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ZuiDeviceIdInterface extends IInterface {

    String getOaid();

    boolean isSupported();

    abstract class ZuiDeviceIdInterfaceStub extends Binder implements ZuiDeviceIdInterface {

        /**
         * A null binder gives null, which the connection's null check then skips.
         */
        public static ZuiDeviceIdInterface asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }

            IInterface localInterface = binder.queryLocalInterface("com.zui.deviceidservice.IDeviceidInterface");
            if (localInterface != null && localInterface instanceof ZuiDeviceIdInterface) {
                return (ZuiDeviceIdInterface)localInterface;
            } else {
                return new ZuiDeviceIdInterfaceProxy(binder);
            }
        }

        public static final class ZuiDeviceIdInterfaceProxy implements ZuiDeviceIdInterface {

            public IBinder remote;

            public ZuiDeviceIdInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final String getOaid() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays null when the transaction throws RemoteException, so callers must allow a
                // null identifier.
                String oaid = null;
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // readString returns null if the service wrote a null string.
                    oaid = reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return oaid;
            }

            @Override
            public final boolean isSupported() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.zui.deviceidservice.IDeviceidInterface");
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    // Any non-zero value means supported; for example, 1 gives true and 0 gives
                    // false.
                    return reply.readInt() != 0;
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                // A failed call reads as unsupported.
                return false;
            }

        }

    }
}
