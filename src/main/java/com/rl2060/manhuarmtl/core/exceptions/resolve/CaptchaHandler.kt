package com.rl2060.manhuarmtl.core.exceptions.resolve

import android.content.Context

/**
 * Asks the user to solve a captcha that a source answered with.
 */
class CaptchaHandler(private val context: Context)
