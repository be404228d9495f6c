/*
 * Two non-nullable flags, isBlocked and isRepair, keyed by their field names.
 */
package com.solromex.newearnapps.data.remote.responses

data class UserStatus(
    val isBlocked: Boolean,
    val isRepair: Boolean
)
