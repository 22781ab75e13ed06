package com.rl2060.manhuarmtl.settings

import androidx.fragment.app.Fragment

/** The settings of the services the app talks to; its statistics entry opens the stats screen. */
class ServicesSettingsFragment : Fragment()
