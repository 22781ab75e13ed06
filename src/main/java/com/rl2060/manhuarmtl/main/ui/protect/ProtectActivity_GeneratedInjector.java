/*
 * Memberless interface; implementing it contributes only the type, no methods.
 */
package com.rl2060.manhuarmtl.main.ui.protect;

public interface ProtectActivity_GeneratedInjector {
}
