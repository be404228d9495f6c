package navigation

/** A composable navigation graph destination. */
interface ComposeNavGraph
