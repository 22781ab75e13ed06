/*
 * Empty IInterface type used to recognise in-process implementations of the remote service.
 */
package com.tp.adx.common;

import android.os.IInterface;

public interface OpenDeviceIdentifierService extends IInterface {
}
