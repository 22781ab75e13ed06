/*
 * Empty marker type that the pages fragment's component is cast to before injection.
 */
package com.rl2060.manhuarmtl.details.ui.pager.pages;

public interface PagesFragment_GeneratedInjector {
}
