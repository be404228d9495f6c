/*
 * Font lookup taking four untyped attributes and returning an untyped typeface.
 */
package functions

/** Resolves a font family, weight, style and synthesis into a typeface. */
interface Callback4 {
    fun resolve(fontFamily: Any?, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?): Any?
}
