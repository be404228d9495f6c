package layout

/** What a bounds observer is told about a positioned layout. */
interface ScrollAction
