/*
 * Declares an empty marker interface with no members.
 */
package platform

interface PlatformLink
