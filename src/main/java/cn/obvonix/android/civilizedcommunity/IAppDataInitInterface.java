/*
 * Binder interface that carries one call, initAppData, across processes. asInterface gives callers
 * the local Stub when the binder lives in the same process. Otherwise it gives them a Proxy, which
 * writes the arguments into a Parcel and sends them with transact. Stub.onTransact reads them back
 * and calls the implementation. The Proxy's write order and onTransact's read order (int, long,
 * boolean as int, float, double, string) must stay identical, or every later value is misread.
 */
package cn.obvonix.android.civilizedcommunity;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IAppDataInitInterface extends IInterface {

    void initAppData(int version, long time, boolean isDebug, float density,
                     double size, String orientation) throws RemoteException;

    abstract class Stub extends Binder implements IAppDataInitInterface {

        /**
         * Interface token written by the proxy with writeInterfaceToken and checked by
         * enforceInterface on the receiving side.
         */
        private static final String DESCRIPTOR = "cn.obvonix.android.civilizedcommunity.IAppDataInitInterface";

        static final int TRANSACTION_initAppData = IBinder.FIRST_CALL_TRANSACTION;

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns null for a null binder. queryLocalInterface finds the Stub registered by
         * attachInterface when caller and service share a process, which avoids Parcel marshalling
         * entirely.
         */
        public static IAppDataInitInterface asInterface(IBinder obj) {
            if ((obj == null)) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (((iin != null) && (iin instanceof IAppDataInitInterface))) {
                return ((IAppDataInitInterface) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                // A descriptor query is answered by writing the token into the reply.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_initAppData:
                    data.enforceInterface(DESCRIPTOR);
                    // The boolean arrives as an int, and any nonzero value means true, matching
                    // the 1 or 0 the proxy writes.
                    this.initAppData(data.readInt(), data.readLong(),
                            0 != data.readInt(), data.readFloat(),
                            data.readDouble(), data.readString());
                    reply.writeNoException();
                    return true;
            }
            // Codes this Stub does not handle fall through to Binder's default handling.
            return super.onTransact(code, data, reply, flags);
        }

        private static class Proxy implements IAppDataInitInterface {
            private IBinder mRemote;

            Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public void initAppData(int version, long time, boolean isDebug,
                                    float density, double size, String orientation)
                    throws RemoteException {
                // Both parcels come from a pool and are recycled in finally, even when transact or
                // readException throws.
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeInt(version);
                    _data.writeLong(time);
                    _data.writeInt(!isDebug ? 0 : 1);
                    _data.writeFloat(density);
                    _data.writeDouble(size);
                    _data.writeString(orientation);
                    mRemote.transact(TRANSACTION_initAppData, _data, _reply, 0);
                    // Rethrows an exception that the remote side wrote into the reply;
                    // writeNoException in onTransact marks success.
                    _reply.readException();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
            }
        }
    }
}
