/*
 * Binder stub that answers two transaction codes. One is a descriptor query; the other is a single
 * call that unpacks an optional Bundle, passes it to MethodRouter.routerToInstance and writes back
 * the Bundle it returns. Every other code goes to the base Binder.
 */
package com.telrotro.servicemanager;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public class ProcessBinder extends Binder {
    public static final int FIRST_CODE = Binder.FIRST_CALL_TRANSACTION;
    private final String DESCRIPTOR;


    public ProcessBinder(String descriptor){
        DESCRIPTOR = descriptor;
        this.attachInterface(null,DESCRIPTOR);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case FIRST_CODE: {
                // Rejects the call unless the caller wrote this same descriptor first.
                data.enforceInterface(DESCRIPTOR);
                //构建参数
                Bundle params;
                // A leading int says whether a Bundle follows, with 0 meaning none; the reply uses
                // the same marker before the result.
                if (0 != data.readInt()) {
                    params = Bundle.CREATOR.createFromParcel(data);
                } else {
                    params = null;
                }
                //发起调用
                Bundle result = MethodRouter.routerToInstance(params);
                //返回值
                reply.writeNoException();
                if ( result != null) {
                    reply.writeInt(1);
                    result.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            default:
                return super.onTransact(code,data,reply,flags);
        }
    }
}
