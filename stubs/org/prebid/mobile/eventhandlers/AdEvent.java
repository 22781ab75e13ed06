// Stand-in for Prebid Mobile's ad events: not served.
package org.prebid.mobile.eventhandlers;

public enum AdEvent {
    APP_EVENT_RECEIVED, CLOSED, FAILED, LOADED, RENDERING_NOT_HANDLED
}
