// Stand-in for the shrinker's merged lambda filed under the SDK's package (no such class is served):
// id 1, the only one called, is emoji2's background font load, which emoji2 keeps package-private
// (EmojiCompatInitializer.BackgroundDefaultLoader.doLoad): called through reflection.
package app.ads.callbacks;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

import com.tp.adx.common.DeviceIdentifierAdapter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.concurrent.ThreadPoolExecutor;

public final class j$$ExternalSyntheticLambda1 implements Runnable {
    private final Object loader;
    private final Object callback;
    private final Object executor;

    public j$$ExternalSyntheticLambda1(Object loader, Object callback, Object executor, int id) {
        this.loader = loader;
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void run() {
        try {
            Class<?> type = Class.forName("androidx.emoji2.text.EmojiCompatInitializer$BackgroundDefaultLoader");
            Constructor<?> create = type.getDeclaredConstructor(Context.class);
            create.setAccessible(true);
            Method doLoad = type.getDeclaredMethod("doLoad", EmojiCompat.MetadataRepoLoaderCallback.class, ThreadPoolExecutor.class);
            doLoad.setAccessible(true);
            doLoad.invoke(create.newInstance(((DeviceIdentifierAdapter) loader).context), callback, executor);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
