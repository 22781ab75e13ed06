package support;

import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl;
import com.rl2060.manhuarmtl.core.DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderUtility {
    private ProviderUtility() {
    }

    /** A singleton binding: built on the first get(), then the same object every time. */
    public static Provider<Object> scopedProvider(DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, int id) {
        // DoubleCheck lets concurrent first calls still produce one instance. The id selects which
        // binding the switching provider builds.
        return DoubleCheck.provider(new DaggerBaseApp_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider(singletonCImpl, id));
    }
}
