/*
 * Single-method callback interface whose implementers react to onAppDeActive events.
 */
package io.weldero.mobile.core.interfaces;

import androidx.annotation.Keep;

@Keep
public interface AppDeActiveListener {
    void onAppDeActive();
}
