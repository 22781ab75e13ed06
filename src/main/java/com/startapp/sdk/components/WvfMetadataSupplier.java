package com.startapp.sdk.components;

import com.startapp.sdk.adsbase.remoteconfig.WvfMetadata;
import com.startapp.sdk.internal.Provider;

/**
 * Supplies a component created from the given WvfMetadata; the class id selects which one.
 */
public final class WvfMetadataSupplier implements Provider {
    public final WvfMetadata metadata;
    public final int classId;

    /**
     * The metadata is held by reference and read only when provide is called.
     */
    public WvfMetadataSupplier(WvfMetadata metadata, int classId) {
        this.classId = classId;
        this.metadata = metadata;
    }

    @Override
    public Object provide() {
        // Id 0 builds from the metadata directly; every other id takes the fallback path with the
        // same metadata.
        return switch (classId) {
            case 0 -> ComponentFactory.fromMetadata(metadata);
            default -> ComponentFactory.fallbackFromMetadata(metadata);
        };

    }
}
