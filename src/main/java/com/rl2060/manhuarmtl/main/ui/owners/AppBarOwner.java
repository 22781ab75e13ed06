/*
 * Lets a host hand its AppBarLayout to code that needs it.
 */
package com.rl2060.manhuarmtl.main.ui.owners;

import com.google.android.material.appbar.AppBarLayout;

public interface AppBarOwner {
    AppBarLayout getAppBar();
}
