/*
 * Declares a two-method binder interface and the client side that calls it across processes.
 * asInterface turns an IBinder into either the in-process implementation or an
 * AsusDidInterfaceProxy. The proxy writes the interface token into a Parcel, sends one transaction
 * by number and reads a single reply value. Both proxy calls recycle their Parcels in finally and
 * turn a RemoteException into a default result instead of throwing.
 */
package deviceid.sdk;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AsusDidInterface extends IInterface {

    boolean isSupported();

    String getDeviceId();

    abstract class AsusDidInterfaceStub extends Binder implements AsusDidInterface {

        /**
         * Returns null for a null binder. queryLocalInterface gives a non-null object only when
         * the service lives in this process, so a remote caller gets a new proxy wrapping the
         * binder.
         */
        public static AsusDidInterface asInterface(IBinder binder) {
            if (binder != null) {
                IInterface localInterface = binder.queryLocalInterface("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                if (localInterface != null && localInterface instanceof AsusDidInterface) {
                    return (AsusDidInterface)localInterface;
                } else {
                    return new AsusDidInterfaceProxy(binder);
                }
            } else {
                return null;
            }
        }

        public static final class AsusDidInterfaceProxy implements AsusDidInterface {

            public IBinder remote;

            public AsusDidInterfaceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public final IBinder asBinder() {
                return remote;
            }

            @Override
            public final boolean isSupported() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Transaction 1 asks whether the service supports the identifier.
                    // readException rethrows any exception the service wrote into the reply, and
                    // those that are not RemoteException leave this method uncaught.
                    remote.transact(1, data, reply, 0);
                    reply.readException();
                    // Any non-zero int reads as true; for example 1 or -1 gives true and 0 gives
                    // false.
                    return reply.readInt() != 0;
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return false;
            }

            @Override
            public final String getDeviceId() {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                // Stays null when the transaction throws RemoteException, so callers must allow a
                // null identifier.
                String binder = null;
                try {
                    data.writeInterfaceToken("com.asus.msa.SupplementaryDID.IDidAidlInterface");
                    // Transaction 3 returns the identifier string, while isSupported uses
                    // transaction 1.
                    remote.transact(3, data, reply, 0);
                    reply.readException();
                    binder = reply.readString();
                } catch (RemoteException e) {
                    e.printStackTrace();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
                return binder;
            }
        }

    }

}
