// Another file class name than that of the object app.screen.AppUtilsKt beside it.
@file:JvmName("AppUtilsAliasKt")

package app.screen

typealias AppUtils = app.util.AppUtils
