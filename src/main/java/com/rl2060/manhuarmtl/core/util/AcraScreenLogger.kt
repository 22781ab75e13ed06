package com.rl2060.manhuarmtl.core.util

/**
 * Notes the screens a user opened, for crash reports.
 */
class AcraScreenLogger
