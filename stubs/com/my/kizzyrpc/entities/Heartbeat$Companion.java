package com.my.kizzyrpc.entities;

// Stand-in for the companion of Kizzy's Heartbeat (Kizzy, a Discord RPC library, is not served);
// Heartbeat only creates it.
public final class Heartbeat$Companion {
}
