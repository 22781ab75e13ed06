/*
 * Interface extending IInterface with no added methods; implementers expose their binder through
 * asBinder().
 */
package com.tp.adx.common;

import android.os.IInterface;

public interface RemoteService extends IInterface {

}
