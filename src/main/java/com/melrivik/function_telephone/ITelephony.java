/*
 * Defines a two-method Binder interface for ending a call and answering a ringing call, with the
 * usual Stub and Proxy pair that carries those calls across processes. A service subclasses Stub
 * and implements the methods. A client passes the IBinder it receives to Stub.asInterface, which
 * returns the local object when it is in the same process, or a Proxy that marshals each call into
 * a Parcel. Both sides must agree on DESCRIPTOR and on the transaction codes, since Stub checks
 * the interface token before dispatching. Default is a do-nothing implementation.
 */
package com.melrivik.function_telephone;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ITelephony extends IInterface {
    /**
     * Interface token written by Proxy and enforced by Stub; if the two sides disagree,
     * enforceInterface on the receiving side throws.
     */
    String DESCRIPTOR = "com.melrivik.function_telephone.ITelephony";

    boolean endCall() throws RemoteException;
    void answerRingingCall() throws RemoteException;

    public static abstract class Stub extends Binder implements ITelephony {
        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface in the same
            // process hands it back directly.
            this.attachInterface(this, DESCRIPTOR);
        }

        public static ITelephony asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            } else {
                // A non-null match means the binder lives in this process, so calls skip
                // parceling; otherwise a Proxy wraps the remote binder.
                IInterface iInterface = binder.queryLocalInterface(DESCRIPTOR);
                return (iInterface instanceof ITelephony) ? (ITelephony) iInterface : new Proxy(binder);
            }
        }

        public IBinder asBinder() {
            return this;
        }

        /**
         * 调用码范围内先校验接口令牌；INTERFACE_TRANSACTION 返回接口描述符
         */
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
                data.enforceInterface(DESCRIPTOR);
            }
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case Stub.TRANSACTION_endCall:
                    boolean result = this.endCall();
                    // Writes the reply in the order Proxy reads it: the no-exception header first,
                    // then the result encoded as 1 or 0.
                    reply.writeNoException();
                    reply.writeInt(result ? 1 : 0);
                    return true;
                case Stub.TRANSACTION_answerRingingCall:
                    this.answerRingingCall();
                    reply.writeNoException();
                    return true;
                default:
                    // Codes outside this interface go to Binder, which handles its standard
                    // transactions and returns false for the rest.
                    return super.onTransact(code, data, reply, flags);
            }
        }
        /**
         * These codes must match on both sides. Both fall inside the range whose token is checked.
         */
        static final int TRANSACTION_endCall = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_answerRingingCall = FIRST_CALL_TRANSACTION + 1;

        private static class Proxy implements ITelephony {
            /**
             * Remote binder that every call is sent through; asBinder returns it as well.
             */
            private IBinder mRemote;

            Proxy(IBinder binder) {
                this.mRemote = binder;
            }

            public IBinder asBinder() {
                return this.mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            public boolean endCall() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                boolean result;
                try {
                    // The token must be written first, because the Stub side enforces it before
                    // reading anything else.
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_endCall, data, reply, 0);
                    // Rethrows an exception written by the remote side before the result is read;
                    // any nonzero int counts as true.
                    reply.readException();
                    result = reply.readInt() != 0;
                } finally {
                    // Both parcels return to the pool even when transact or readException throws.
                    reply.recycle();
                    data.recycle();
                }

                return result;
            }

            public void answerRingingCall() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();

                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    this.mRemote.transact(Stub.TRANSACTION_answerRingingCall, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }

            }
        }
    }

    /**
     * Fallback whose endCall reports false, whose answerRingingCall does nothing, and whose
     * asBinder returns null, so it has no binder to hand to another process.
     */
    public static class Default implements ITelephony {
        public boolean endCall() throws RemoteException {
            return false;
        }

        public void answerRingingCall() throws RemoteException {

        }

        @Override
        public IBinder asBinder() {
            return null;
        }
    }
}
