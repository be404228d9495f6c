/*
 * Aliases java.util.TreeSet as OrderedNodeSet, keeping its element type parameter.
 */
package nodes

typealias OrderedNodeSet<T> = java.util.TreeSet<T>
