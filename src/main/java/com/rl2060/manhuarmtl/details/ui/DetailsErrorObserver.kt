package com.rl2060.manhuarmtl.details.ui

/** Shows the details screen's load errors; its retry reloads the details. */
class DetailsErrorObserver(val viewModel: DetailsViewModel)
