// Stand-in for TradPlus's clipboard helper: not served; called members only.
package com.tp.ads;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class InterstitialAdHolder {
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", text));
    }
}
