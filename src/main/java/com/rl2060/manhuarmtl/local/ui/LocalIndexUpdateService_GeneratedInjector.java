/*
 * Empty marker interface; it declares no methods or constants at all.
 */
package com.rl2060.manhuarmtl.local.ui;

public interface LocalIndexUpdateService_GeneratedInjector {
}
