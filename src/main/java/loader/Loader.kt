/*
 * Fixes AndroidX Loader's type parameter to Any? under a shorter name.
 */
package loader

typealias Loader = androidx.loader.content.Loader<Any?>
