/*
 * Aliases Compose foundation's ColumnScope under the layout package as the same type.
 */
package layout

typealias ColumnScope = androidx.compose.foundation.layout.ColumnScope
