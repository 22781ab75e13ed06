/*
 * Memberless type that Hilt_WelcomeSheet casts its fragment component to.
 */
package com.rl2060.manhuarmtl.main.ui.welcome;

public interface WelcomeSheet_GeneratedInjector {
}
