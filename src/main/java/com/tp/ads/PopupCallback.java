/*
 * Receives the popup's advertiser and copy taps after the popup has closed.
 */
package com.tp.ads;

public interface PopupCallback {
        void onAdvertiserClick();

        void onCopy();
    }
