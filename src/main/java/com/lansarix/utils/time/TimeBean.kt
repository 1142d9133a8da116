package com.lansarix.utils.time

/**
 * A time span split into whole days, hours, minutes and seconds (see TimeUtil.calculateTimeSpan).
 */
class TimeBean private constructor() {
    var days: Long = 0
    var hours: Long = 0
    var minutes: Long = 0
    var seconds: Long = 0

    companion object {
        /** A span of zero. */
        fun create(): TimeBean = TimeBean()
    }
}
