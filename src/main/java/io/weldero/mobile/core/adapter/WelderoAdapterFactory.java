/*
 * The contract each ad network adapter implements: build a BaseAd for an input and output format
 * pair, report its network name, and start its SDK with a result callback.
 */
package io.weldero.mobile.core.adapter;

import androidx.annotation.Keep;

import io.weldero.mobile.core.base.BaseAd;
import io.weldero.mobile.core.models.AdFormat;

import kotlin.jvm.functions.Function1;

@Keep
public interface WelderoAdapterFactory {

    @Keep
    BaseAd createAd(AdFormat input, AdFormat output, AdapterCreateAdParam param);

    String getNetworkName();

    @Keep
    void initialize(Function1 callback);

}
