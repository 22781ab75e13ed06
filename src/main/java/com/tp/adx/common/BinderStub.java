/*
 * Abstract Binder subclass that also implements RemoteService; subclasses must still supply
 * asBinder().
 */
package com.tp.adx.common;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteService {
}
