package editing

/** How a selection gesture grows the selection: by character or by whole word. */
enum class EditCause { Character, Word }
