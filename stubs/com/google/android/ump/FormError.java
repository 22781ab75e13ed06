package com.google.android.ump;

/** Stand-in for UMP's form error (not served): the stand-in never fails, so it carries nothing. */
public final class FormError {
}
