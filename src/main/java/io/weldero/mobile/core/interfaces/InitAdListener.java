/*
 * Two-way completion callback: onDone when finished, or onError carrying an ErrorCode.
 */
package io.weldero.mobile.core.interfaces;

import androidx.annotation.Keep;

import io.weldero.mobile.core.models.ErrorCode;

@Keep
public interface InitAdListener {
    public void onDone();

    void onError(ErrorCode errorCode);
}
