/*
 * Defines a Binder interface with a single call carrying an int result code and an optional
 * Bundle. On the receiving side, Stub unpacks incoming transactions into onReceiveResult.
 * asInterface returns the local object when the binder belongs to this process, and otherwise
 * wraps it in a Proxy, whose onReceiveResult throws.
 */
package result;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public interface IResultReceiver extends IInterface {

    /**
     * Both ends must use the same descriptor: attachInterface, queryLocalInterface and
     * enforceInterface all match on it.
     */
    String DESCRIPTOR = "android$support$v4$os$IResultReceiver".replace('$', '.');

    void onReceiveResult(int resultCode, Bundle resultData);

    abstract class ParcelHelper {

        /**
         * A leading int acts as a presence flag: non-zero means an object follows and is built by
         * the creator, while zero yields null.
         */
        private static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
            if(parcel.readInt() != 0)
                return (T)creator.createFromParcel(parcel);
            return null;
        }
    }

    abstract class Stub extends Binder implements IResultReceiver {

        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        public static IResultReceiver asInterface(IBinder obj) {
            if (obj == null)
                return null;

            // Finds the object that the Stub constructor registered with attachInterface, when obj
            // lives in this process.
            IInterface iface = obj.queryLocalInterface(DESCRIPTOR);
            if ((iface != null) && (iface instanceof IResultReceiver))
                return (IResultReceiver) iface;
            return new Stub.Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            String interfaceId = IResultReceiver.DESCRIPTOR;

            // Only codes in the call range must carry the descriptor header written by the caller.
            if((code >= IBinder.FIRST_CALL_TRANSACTION) && (code <= IBinder.LAST_CALL_TRANSACTION))
                data.enforceInterface(interfaceId);

            // Answers descriptor queries by writing the descriptor into the reply.
            if(code == IBinder.INTERFACE_TRANSACTION) {
                reply.writeString(interfaceId);
                return true;
            }

            switch(code) {
                case IBinder.FIRST_CALL_TRANSACTION:
                    // Reads the result code first and then the flag-prefixed Bundle, so the sender
                    // must write them in that order; no reply is written.
                    onReceiveResult(data.readInt(), ParcelHelper.readNullable(data, Bundle.CREATOR));
                    return true;

                default:
                    // Unknown codes fall back to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }


        private static class Proxy implements IResultReceiver {

            private IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            // Outgoing calls through the proxy are not supported.
            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
