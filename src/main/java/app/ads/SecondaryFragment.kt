/*
 * Names the AndroidX Fragment, apart from the platform one that PrimaryFragment names.
 */
package app.ads

typealias SecondaryFragment = androidx.fragment.app.Fragment
