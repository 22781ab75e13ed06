/*
 * Declares no methods; Hilt_ScrobblingInfoSheet.inject casts its component to this type.
 */
package com.rl2060.manhuarmtl.details.ui.scrobbling;

public interface ScrobblingInfoSheet_GeneratedInjector {

}
