/*
 * Names Firebase Cloud Messaging's RemoteMessage, an incoming push message, inside app.auth.
 */
package app.auth

typealias RemoteMessage = com.google.firebase.messaging.RemoteMessage
