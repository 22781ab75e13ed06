package com.rl2060.manhuarmtl.filter.ui.model

/** A filter field: the values it offers and those chosen. */
data class FilterProperty<out T>(
    val availableItems: List<T>,
    val selectedItems: Set<T>,
)
