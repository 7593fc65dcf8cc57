/*
 * A Parcelable that carries a result callback across processes as a binder. Writing it to a Parcel
 * creates a ReceiverStub the first time and writes that binder. Reading it back builds an instance
 * with local false and no handler, whose receiver comes from asInterface. Calls arriving at the
 * stub run onReceiveResult, either posted to the handler or run directly.
 */
package result;

import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

public class ResultReceiver implements Parcelable {

    public static final Parcelable.Creator<ResultReceiver> CREATOR = new Parcelable.Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel parcel) {
            return new ResultReceiver(parcel);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    final boolean local;
    final Handler handler;
    IResultReceiver receiver;

    /**
     * An unparceled instance from another process holds a Proxy, whose onReceiveResult throws.
     */
    ResultReceiver(Parcel pc) {
        this.local = false;
        this.handler = null;
        this.receiver = IResultReceiver.Stub.asInterface(pc.readStrongBinder());
    }

    /**
     * Does nothing by default; subclasses override it to handle results.
     */
    protected void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel pc, int flags) {
        // Synchronized so that concurrent writes create only one stub and all write the same
        // binder.
        synchronized (this) {
            if(this.receiver == null)
                this.receiver = new ReceiverStub();

            pc.writeStrongBinder(this.receiver.asBinder());
        }
    }

    class ReceiveResultTask implements Runnable {

        final int resultCode;
        final Bundle resultData;

        ReceiveResultTask(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            ResultReceiver.this.onReceiveResult(this.resultCode, this.resultData);
        }
    }

    class ReceiverStub extends IResultReceiver.Stub {

        ReceiverStub() {
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {

            // With a handler, the callback is deferred to the handler's thread through
            // ReceiveResultTask; without one, it runs synchronously inside the incoming binder
            // call.
            if(ResultReceiver.this.handler != null)
                ResultReceiver.this.handler.post(ResultReceiver.this.new ReceiveResultTask(resultCode, resultData));
            else
                ResultReceiver.this.onReceiveResult(resultCode, resultData);
        }
    }
}
