/*
 * Declares a single-method contract for releasing whatever an implementer holds.
 */
package layout

interface Disposable {
    fun dispose()
}
