package com.rl2060.manhuarmtl.scrobbling.common.domain

/**
 * Signs a user in to a tracking service.
 */
class ScrobblerAuthHelper(private val scrobblers: Set<Scrobbler>)
