/*
 * Names the platform Fragment; the Suppress keeps its deprecation warning off this alias.
 */
package app.ads

@Suppress("DEPRECATION")
typealias PrimaryFragment = android.app.Fragment
