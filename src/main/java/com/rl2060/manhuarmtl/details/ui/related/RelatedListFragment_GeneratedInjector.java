/*
 * Declares no methods; Hilt_RelatedListFragment.inject casts its component to this type.
 */
package com.rl2060.manhuarmtl.details.ui.related;

public interface RelatedListFragment_GeneratedInjector {

}
