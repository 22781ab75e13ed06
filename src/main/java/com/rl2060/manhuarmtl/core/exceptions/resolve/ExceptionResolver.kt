package com.rl2060.manhuarmtl.core.exceptions.resolve

import com.rl2060.manhuarmtl.core.nav.AppRouter

/** Turns an error into an action the user can take, on the screen that hosts it. */
class ExceptionResolver(val host: Host) {

    /** The screen that shows the error. */
    interface Host {
        /**
         * The router of the host screen, which opens screens from its fragment or its activity.
         */
        val router: AppRouter
    }
}
