package app.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.ui.graphics.vector.ImageVector

/** The icon of the account status dialogs. */
fun dialogIcon(): ImageVector = Icons.Filled.Warning
