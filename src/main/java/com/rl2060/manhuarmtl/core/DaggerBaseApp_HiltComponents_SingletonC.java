package com.rl2060.manhuarmtl.core;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry to the singleton component: its builder takes the application context module.
 */
public final class DaggerBaseApp_HiltComponents_SingletonC {
    /**
     * Never instantiated; use builder().
     */
    private DaggerBaseApp_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;

        private Builder() {
        }

        /**
         * Rejects null at once with NullPointerException.
         */
        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl build() {
            // Throws IllegalStateException when no context module was set. Each call makes a new
            // component, so the caller must keep a single one.
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            return new DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl(applicationContextModule);
        }
    }
}
