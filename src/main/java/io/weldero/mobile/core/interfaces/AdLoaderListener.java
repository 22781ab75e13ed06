/*
 * Callback reporting how an ad load ended: success, or an ErrorCode.
 */
package io.weldero.mobile.core.interfaces;

import androidx.annotation.Keep;

import io.weldero.mobile.core.models.ErrorCode;

@Keep
public interface AdLoaderListener {
    void onError(ErrorCode error);

    void onLoaded();
}
