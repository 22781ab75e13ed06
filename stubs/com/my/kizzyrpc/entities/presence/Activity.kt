// Stand-in for Kizzy's presence activity (Kizzy, a Discord RPC library, is not served): only the
// name that a Discord presence shows.
package com.my.kizzyrpc.entities.presence

import kotlinx.serialization.Serializable

@Serializable
data class Activity(val name: String?)
