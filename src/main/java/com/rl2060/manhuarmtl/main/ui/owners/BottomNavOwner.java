/*
 * Declares no members, so implementing it only marks a type.
 */
package com.rl2060.manhuarmtl.main.ui.owners;

public interface BottomNavOwner {
}
