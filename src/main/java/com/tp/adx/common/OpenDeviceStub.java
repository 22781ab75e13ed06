/*
 * Abstract Binder base for the interface; concrete subclasses must supply asBinder.
 */
package com.tp.adx.common;

import android.os.Binder;

public abstract class OpenDeviceStub extends Binder implements OpenDeviceIdentifierService {
}
