/*
 * Adds no members, so any RetryMarker is simply an Iterator2.
 */
package magic

interface RetryMarker : Iterator2
