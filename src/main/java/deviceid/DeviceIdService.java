/*
 * Binder IPC client for a device-ID service named by the interface descriptor string. asInterface
 * returns the local object when the binder is in the same process and otherwise wraps it in Proxy,
 * whose getDeviceId sends transaction code 1 and reads one string back.
 */
package deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdService extends IInterface {
    String getDeviceId() throws RemoteException;

    public static abstract class Stub extends Binder implements DeviceIdService{
        public static DeviceIdService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            } else {
                // A null result here means the binder belongs to another process, so the Proxy
                // path is taken.
                IInterface iin = obj.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService");
                if (iin != null && iin instanceof DeviceIdService) {
                    return (DeviceIdService)iin;
                } else {
                    return new Proxy(obj);
                }
            }
        }

        public static class Proxy implements DeviceIdService{
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                String result = "";
                try {
                    data.writeInterfaceToken("com.samsung.android.deviceidservice.IDeviceIdService");

                    // Flags 0 makes this a two-way call, so reply is filled in when transact
                    // returns.
                    remote.transact(1, data, reply, 0);
                    // Rethrows any exception the service wrote into the reply, before the string
                    // is read.
                    reply.readException();
                    result = reply.readString();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }
        }
    }

}
