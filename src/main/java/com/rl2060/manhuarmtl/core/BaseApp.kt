package com.rl2060.manhuarmtl.core

/**
 * The application. Hilt_BaseApp builds the singleton component once and injects this class from
 * onCreate.
 */
class BaseApp : Hilt_BaseApp()
