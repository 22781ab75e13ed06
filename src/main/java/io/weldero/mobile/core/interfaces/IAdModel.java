/*
 * Exposes an ad model's ad unit string and its getListAdReject string list.
 */
package io.weldero.mobile.core.interfaces;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public interface IAdModel {
    String getAdUnit();
    List<String> getListAdReject();
}
