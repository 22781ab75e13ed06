/*
 * Empty marker interface for the import service; it declares no members.
 */
package com.rl2060.manhuarmtl.local.ui;

public interface ImportService_GeneratedInjector {
}
