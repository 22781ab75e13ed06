/*
 * Abstract callbacks that a subclass implements to fill its view with loaded ad content, or to
 * show a loading or error state.
 */
package io.weldero.mobile.core.base;

import androidx.annotation.Keep;

@Keep
public abstract class AdView {

    public abstract void fillView(Object obj);

    public abstract void loading();

    public abstract void onError();
}
