package com.rl2060.manhuarmtl.core.prefs

/** The app's colour schemes. */
enum class ColorScheme {
    /**
     * Renaming or reordering constants changes the names and ordinals they expose.
     */
    DEFAULT, MONET, EXPRESSIVE, MINT, OCTOBER,
}
