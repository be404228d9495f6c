/*
 * Names Firebase's exception for requests that fail on the network.
 */
package errors

typealias RefreshException = com.google.firebase.FirebaseNetworkException
