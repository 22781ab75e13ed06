// Stand-in for the Open Measurement SDK's weak view reference (bigosg build): not served; called members only.
package com.iab.omid.library.bigosg.e;

import android.view.View;

import java.lang.ref.WeakReference;

public class a_2 extends WeakReference<View> {
    public a_2(View view) {
        super(view);
    }
}
