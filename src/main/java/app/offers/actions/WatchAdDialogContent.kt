package app.offers.actions

/** The compiled content of a card with a title, two actions and a text; [kind] tells the callers apart. */
class WatchAdDialogContent(
    val title: String,
    val onFirst: () -> Unit,
    val onSecond: () -> Unit,
    val text: String,
    val kind: Int,
)
