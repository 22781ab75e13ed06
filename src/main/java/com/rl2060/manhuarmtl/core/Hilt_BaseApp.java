package com.rl2060.manhuarmtl.core;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Creates the singleton component on first use through hilt-android's manager, and injects the
 * application once, before Application.onCreate runs.
 */
public abstract class Hilt_BaseApp extends Application implements GeneratedComponentManagerHolder {
    /**
     * Makes injection happen at most once per application instance.
     */
    private boolean injected = false;

    /**
     * The builder lambda runs only when the component is first requested, so the graph is not
     * built at construction.
     */
    private final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            () -> DaggerBaseApp_HiltComponents_SingletonC.builder()
                    .applicationContextModule(new ApplicationContextModule(Hilt_BaseApp.this))
                    .build());

    @Override
    public final ApplicationComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // Injecting before super.onCreate means BaseApp's fields are already set when its own
        // onCreate continues past its super call.
        hiltInternalInject();
        super.onCreate();
    }

    protected void hiltInternalInject() {
        if (!injected) {
            // The flag is set before the call, so a reentrant call skips injection, and a failed
            // injection is not retried.
            injected = true;
            ((BaseApp_GeneratedInjector) generatedComponent()).injectBaseApp(UnsafeCasts.<BaseApp>unsafeCast(this));
        }
    }
}
