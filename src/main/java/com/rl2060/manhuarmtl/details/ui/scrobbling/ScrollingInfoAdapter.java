/*
 * Adds nothing to BaseListAdapter; it is a named subclass only.
 */
package com.rl2060.manhuarmtl.details.ui.scrobbling;

import com.rl2060.manhuarmtl.core.ui.BaseListAdapter;

public final class ScrollingInfoAdapter extends BaseListAdapter {
}
