package model

/** Shows of one config within its window: the window's limits, its start and the count so far. */
data class ShowRecord(val timeOut: Long, val maxShow: Long, val timeStart: Long, val showCount: Long)
