/*
 * Lets code refer to TokenRepo under the name TokenRepoImpl; both names denote one type.
 */
package app.remote

typealias TokenRepoImpl = TokenRepo
