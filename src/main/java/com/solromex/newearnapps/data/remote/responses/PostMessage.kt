/*
 * Holds one message string; no SerializedName, so the key is the field name.
 */
package com.solromex.newearnapps.data.remote.responses

data class PostMessage(
    val message : String

)
