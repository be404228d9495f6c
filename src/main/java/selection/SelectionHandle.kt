package selection

/** The handle a selection gesture drags. */
enum class SelectionHandle { Cursor, SelectionStart, SelectionEnd }
