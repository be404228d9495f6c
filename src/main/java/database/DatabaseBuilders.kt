/*
 * Names Room's entry point for building database instances.
 */
package database

typealias DatabaseBuilders = androidx.room.Room
