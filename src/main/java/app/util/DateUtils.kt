package app.util

import java.util.Date
import java.util.concurrent.TimeUnit

/** Whole days from now until date; negative once the date has passed. */
fun daysUntil(date: Date): Long = TimeUnit.MILLISECONDS.toDays(date.time - System.currentTimeMillis())
