// Stand-in for Prebid Mobile's native asset: not served.
package org.prebid.mobile;

public abstract class NativeAsset {
    private boolean required;

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }
}
