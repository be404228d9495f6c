/*
 * Holds sign-in state; a null signInError means no error text is set.
 */
package com.solromex.newearnapps.presentation.sign_in

data class SignInState(
    var isCredentialError:Boolean=false,
    val signInError: String? = null,
    val isRegisteredOnServer:Boolean=false
)
