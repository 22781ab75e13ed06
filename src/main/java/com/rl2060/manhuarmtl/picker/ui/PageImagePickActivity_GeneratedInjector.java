/*
 * Empty interface; an implementer gains only this type, no methods.
 */
package com.rl2060.manhuarmtl.picker.ui;

public interface PageImagePickActivity_GeneratedInjector {
}
