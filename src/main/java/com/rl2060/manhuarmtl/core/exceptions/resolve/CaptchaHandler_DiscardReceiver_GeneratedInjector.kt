package com.rl2060.manhuarmtl.core.exceptions.resolve

/**
 * Injects the receiver that discards a captcha notification.
 */
interface CaptchaHandler_DiscardReceiver_GeneratedInjector
