/*
 * A single no-argument action that a caller triggers by calling run.
 */
package callbacks

interface Action {
    fun run()
}
