package app.promo

import androidx.activity.result.ActivityResult

// Result callback that ignores the result
val ignoreActivityResult: (ActivityResult) -> Unit = {}
