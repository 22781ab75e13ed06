package io.ktor.http

import java.text.NumberFormat

/**
 * Stand-in for the number format that the shrinker moved under ktor's package (ktor has no such
 * function): the number as the locale writes it, e.g. 5.0 as "5".
 */
fun Number.format(): String = NumberFormat.getInstance().format(this)
