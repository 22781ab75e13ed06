/*
 * Client-side proxy that calls a remote service over raw binder transactions. Each method obtains
 * request and reply Parcels, writes the interface token, sends a blocking transaction, rethrows
 * any remote exception through readException and then reads the result; the finally block recycles
 * both Parcels even on failure.
 */
package com.tp.adx.common;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class OpenDeviceProxy implements OpenDeviceIdentifierService {

    public final IBinder remote;

    public OpenDeviceProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final String getOaid() throws RemoteException {
        String readString;
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            // Flags 0 makes the call wait until the reply arrives.
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
            readString = _reply.readString();
            return readString;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }

    public final boolean isSupported() throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService");
            this.remote.transact(2, _data, _reply, 0);
            _reply.readException();
            // Any nonzero int reads as true; a reply of 0 reads as false.
            return _reply.readInt() != 0;
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
