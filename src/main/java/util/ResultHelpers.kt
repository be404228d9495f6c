/*
 * Alias for AndroidX's Preconditions utility class under a name in the util package.
 */
package util

typealias ResultHelpers = androidx.core.util.Preconditions
