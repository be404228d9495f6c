/*
 * Names androidx ContextCompat, backward-compatible helpers for Context calls.
 */
package compat

typealias NoBackup = androidx.core.content.ContextCompat
