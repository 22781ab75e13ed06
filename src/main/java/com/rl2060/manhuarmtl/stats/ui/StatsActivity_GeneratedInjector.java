/*
 * Empty injector type that StatsActivity's generated component is cast to.
 */
package com.rl2060.manhuarmtl.stats.ui;

public interface StatsActivity_GeneratedInjector {
}
