/*
 * Groups four unrelated platform hooks around one stored Context: reading an OAID string from a
 * content provider, bridging androidx core fingerprint types to the platform FingerprintManager,
 * choosing a media3 codec adapter, and starting an EmojiCompat metadata load on a background
 * thread. The context field is the only shared state, and no call order is needed between the
 * methods. getOaid turns every failure into an empty string, and authenticate does nothing when no
 * fingerprint manager is available.
 */
package com.tp.adx.common;

import android.content.ContentProviderClient;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.CancellationSignal;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import app.ads.callbacks.NetworkHistoryPolicy;
import app.ads.callbacks.j$$ExternalSyntheticLambda1;

import com.tp.ads.PrivateMembers;
import com.tradplus.ads.base.util.PrivacyDataInfo;

import java.io.IOException;
import java.security.Signature;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.Mac;

import yads.ib3$$ExternalSyntheticLambda0;

public final class DeviceIdentifierAdapter implements EmojiCompat.MetadataRepoLoader, MediaCodecAdapter.Factory {

    /**
     * Holds either the context as passed or its application context, depending on the constructor;
     * createAdapter is the one method that checks it for null.
     */
    public final Context context;

    /**
     * Keeps the context exactly as passed, unlike the one-argument constructor.
     */
    public DeviceIdentifierAdapter(Context context, boolean async) {
        this.context = context;
    }

    /**
     * Stores the application context rather than the passed one.
     */
    public DeviceIdentifierAdapter(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * At SDK 23 the manager is returned without checking the feature; above 23 only when the
     * fingerprint feature is declared. Example: SDK 22 gives null, and SDK 26 without the feature
     * also gives null.
     */
    public static FingerprintManager getFingerprintManagerOrNull(Context context) {
        if (Build.VERSION.SDK_INT == 23) {
            return context.getSystemService(FingerprintManager.class);
        } else if (Build.VERSION.SDK_INT > 23 && context.getPackageManager().hasSystemFeature("android.hardware.fingerprint")) {
            return context.getSystemService(FingerprintManager.class);
        } else {
            return null;
        }
    }

    /**
     * Asks the provider's getOAID method for a Bundle and returns its "id" only when "code" is 0;
     * anything else, including any exception, yields "". If no provider matches the URI, the
     * acquired client is null and the resulting exception also ends in "".
     */
    public String getOaid() {
        BaseBundle bundle;
        try {
            Uri uri = Uri.parse("content://cn.nubia.identity/identity");
            // When getOSVersion() is 17 or less the resolver is called directly; otherwise a
            // client is acquired, queried, then closed with close() at 24 and above or release()
            // below.
            if (PrivacyDataInfo.getInstance().getOSVersion() <= 17) {
                bundle = this.context.getContentResolver().call(uri, "getOAID", null, null);
            } else {
                ContentProviderClient client = this.context.getContentResolver().acquireContentProviderClient(uri);
                BaseBundle result = client.call("getOAID", null, null);
                if (PrivacyDataInfo.getInstance().getOSVersion() >= 24) {
                    client.close();
                } else {
                    client.release();
                }
                bundle = result;
            }
            // A null bundle, or one without "code", leaves -1, so only an explicit 0 succeeds.
            // Example: code 1 with an id present still returns "".
            int code = -1;
            if (bundle != null) {
                code = bundle.getInt("code", -1);
            }
            if (code == 0) {
                return bundle.getString("id");
            }
            return "";
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        } catch (Throwable t) {
            t.printStackTrace();
            return "";
        }
    }

    /**
     * Turns the compat cancellation signal into a platform one, picks at most one crypto object,
     * then starts platform authentication with flags 0 and a null handler. With no fingerprint
     * manager the callback is never called.
     */
    public void authenticate(NetworkHistoryPolicy networkHistoryPolicy, androidx.core.os.CancellationSignal builder, FingerprintManagerCompat.AuthenticationCallback id3Peeker) {
        FingerprintManager.CryptoObject cryptoObject = null;
        CancellationSignal cancellationSignal;
        if (builder != null) {
            // The signal is created once under the builder's lock; if builder.mIsCanceled is already
            // set, it starts cancelled, so an earlier cancel still applies. core keeps both fields
            // private: reached through reflection.
            synchronized (builder) {
                if (((CancellationSignal) PrivateMembers.get(builder, "mCancellationSignalObj")) == null) {
                    CancellationSignal newSignal = new CancellationSignal();
                    PrivateMembers.set(builder, "mCancellationSignalObj", newSignal);
                    if ((Boolean) PrivateMembers.get(builder, "mIsCanceled")) {
                        newSignal.cancel();
                    }
                }
                // Read back after the check, so later calls with the same builder reuse the first
                // signal instead of making a new one.
                cancellationSignal = (CancellationSignal) PrivateMembers.get(builder, "mCancellationSignalObj");
            }
        } else {
            cancellationSignal = null;
        }
        FingerprintManager fingerprintManagerOrNull = getFingerprintManagerOrNull(this.context);
        if (fingerprintManagerOrNull != null) {
            FingerprintManager.CryptoObject selectedCryptoObject = null;
            // A null policy starts authentication with no crypto object.
            if (networkHistoryPolicy != null) {
                Mac mac = (Mac) networkHistoryPolicy.mac;
                Signature signature = (Signature) networkHistoryPolicy.signature;
                Cipher cipher = (Cipher) networkHistoryPolicy.cipher;
                // Prefer cipher, then signature, then mac
                if (cipher != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                } else if (signature != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(signature);
                } else if (mac != null) {
                    cryptoObject = new FingerprintManager.CryptoObject(mac);
                }
                selectedCryptoObject = cryptoObject;
            }
            // core wraps the callback in a private method: called through reflection.
            fingerprintManagerOrNull.authenticate(selectedCryptoObject, cancellationSignal, 0,
                    (FingerprintManager.AuthenticationCallback) PrivateMembers.call(FingerprintManagerCompat.class, null, "wrapCallback", id3Peeker), null);
        }
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration configuration) throws IOException {
        int sdkInt;
        // SDK below 23 always takes the synchronous path; 23–30 does too unless the
        // context is non-null, SDK is at least 28 and the tv_screen feature exists; 31 and up
        // always take the track-type path. Example: SDK 29 without the feature falls back.
        if (Util.SDK_INT < 23 || ((sdkInt = Util.SDK_INT) < 31 && (this.context == null || sdkInt < 28 || !this.context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")))) {
            // The synchronous factory builds its adapter from the same configuration.
            return new SynchronousMediaCodecAdapter.Factory().createAdapter(configuration);
        }
        // The track type only feeds the log message; the adapter built below gets the full
        // configuration.
        int trackType = MimeTypes.getTrackType(configuration.format.sampleMimeType);
        Log.i("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(trackType));
        // media3 keeps AsynchronousMediaCodecAdapter package-private; its default factory, forced
        // asynchronous, builds the same adapter for this track type.
        return new DefaultMediaCodecAdapterFactory().forceEnableAsynchronous().createAdapter(configuration);
    }

    @Override
    public void load(EmojiCompat.MetadataRepoLoaderCallback stubCreator) {
        // Zero core threads, at most one worker and an unbounded deque, so loads run one at a time
        // in order, and the worker exits after 15 idle seconds.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), new ib3$$ExternalSyntheticLambda0("EmojiCompatInitializer", 1));
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The task gets this adapter, the callback and the executor itself.
        threadPoolExecutor.execute(new j$$ExternalSyntheticLambda1(this, stubCreator, threadPoolExecutor, 1));
    }
}
