/*
 * A factory turns a BackendRequest into a Backend; Backend declares no members.
 */
package backend

/** Creates a backend from its creation request. */
interface BackendFactory {
    fun create(request: BackendRequest): Backend
}

interface Backend
