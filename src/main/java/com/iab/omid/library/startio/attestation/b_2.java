/*
 * Declares an empty interface in the attestation package, with no members.
 */
package com.iab.omid.library.startio.attestation;

public interface b_2 {
}
