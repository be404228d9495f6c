/*
 * The id of one piece of work, held by WorkRunner.
 */
package work

class WorkSpec(val id: String)
