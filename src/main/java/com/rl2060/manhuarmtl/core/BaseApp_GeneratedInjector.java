package com.rl2060.manhuarmtl.core;

/**
 * Implemented by the singleton component. Hilt_BaseApp casts its component to this type to inject
 * BaseApp.
 */
public interface BaseApp_GeneratedInjector {
    void injectBaseApp(BaseApp baseApp);
}
