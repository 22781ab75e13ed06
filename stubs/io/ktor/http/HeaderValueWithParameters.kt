package io.ktor.http

/** Stand-in for ktor's header value type (ktor is not in this build); a merged receiver calls onChange, which ktor lacks. */
abstract class HeaderValueWithParameters {
    open fun onChange() {}
}
