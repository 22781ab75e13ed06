// Stand-in for Prebid Mobile's display video listener: not served; its callbacks are optional.
package org.prebid.mobile.rendering.bidding.listeners;

public interface DisplayVideoListener {
}
