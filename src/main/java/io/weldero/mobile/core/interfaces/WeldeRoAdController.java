package io.weldero.mobile.core.interfaces;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.weldero.mobile.core.base.AdRequest;

/**
 * Loads and shows ads for a given ad tag.
 */
@Keep
public interface WeldeRoAdController {

    /**
     * Loads an ad without triggering the display.
     *
     * @param context  The current activity.
     * @param adTagUID The UID of the ad.
     */
    void load(@NonNull Context context, @NonNull String adTagUID);

    /**
     * Loads an ad without triggering the display.
     *
     * @param context    The current activity.
     * @param adTagUID   The UID of the ad.
     * @param loadCallBack a callback that will be called if the ad loads successfully or fails to load.
     *
     */
    void load(@NonNull Context context, @NonNull String adTagUID, @Nullable AdLoaderListener loadCallBack);

    /**
     * Loads an ad without triggering the display.
     *
     * @param adTagUID   The UID of the ad.
     * @param adRequest  Set ad parameter before loading
     */
    void load(@NonNull String adTagUID, @NonNull AdRequest adRequest);

    /*
     * Loads and shows an ad.
     * @param context  The current activity
     * @param adTagUID   The UID of the ad
     * */
    void loadAndShow(@NonNull Context context,
                     @NonNull String adTagUID);

    /**
     * Loads and shows an ad.
     *
     * @param context   The current activity
     * @param adTagUID  The UID of the ad
     * @param viewGroup Set custom view
     */
    void loadAndShow(@NonNull Context context,
                     @NonNull String adTagUID,
                     @Nullable ViewGroup viewGroup);

    /**
     * Loads and shows an ad.
     *
     * @param context      The current activity
     * @param adTagUID     The UID of the ad
     * @param loadCallBack a callback that will be called if the ad loads successfully or fails to load.
     * @param viewGroup Set custom native view group
     */
    void loadAndShow(@NonNull Context context,
                     @NonNull String adTagUID,
                     @Nullable ViewGroup viewGroup,
                     @Nullable AdLoaderListener loadCallBack, @Nullable AdShowedListener showCallback);

    /*
     * Shows an ad without triggering the load.
     * @param context  The current activity
     * @param adTagUID   The UID of the ad
     * */
    void show(@NonNull Context context,
              @NonNull String adTagUID);

    /*
     * Loads and shows an ad.
     * @param adTagUID   The UID of the ad
     * @param adRequest  Set ad parameter before loading
     * */
    void loadAndShow(@NonNull String adTagUID,
                     @NonNull AdRequest adRequest);

    /*
     * Shows an ad without triggering the load.
     * @param adTagUID   The UID of the ad
     * @param adRequest  Set ad parameter before showing
     * */
    void show(@NonNull String adTagUID,
              @NonNull AdRequest adRequest);

    /**
     * Shows an ad without triggering the load.
     *
     * @param context      The current activity
     * @param adTagUID     The UID of the ad
     * @param showCallback a callback that will be called when the ad is shown, hidden or fails.
     * @param viewGroup Set custom view
     */
    void show(@NonNull Context context,
              @NonNull String adTagUID,
              @Nullable ViewGroup viewGroup,
              @Nullable AdShowedListener showCallback);

    /**
     * Shows an ad without triggering the load.
     *
     * @param context      The current activity
     * @param adTagUID     The UID of the ad
     * @param viewGroup Set custom view
     */
    void show(@NonNull Context context,
              @NonNull String adTagUID,
              @Nullable ViewGroup viewGroup);

    /**
     * Checks if an ad already loaded for the specified adTagUID.
     *
     * @param adTagUID The UID of the ad.
     */
    boolean isReady(@NonNull String adTagUID) throws InterruptedException;

}
