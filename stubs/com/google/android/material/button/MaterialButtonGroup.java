// Stand-in for Material 1.13's MaterialButtonGroup: the served Material (1.11) has no such class;
// called members only.
package com.google.android.material.button;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

/** A row of buttons whose overflow shows in a popup menu. */
public class MaterialButtonGroup extends LinearLayout {
    public final PopupMenu popupMenu;

    public MaterialButtonGroup(Context context) {
        super(context);
        popupMenu = new PopupMenu(context, this);
    }

    /** Syncs the menu with the buttons that do not fit; this stand-in lays out every button. */
    public void updateOverflowMenuItemsState() {
    }
}
