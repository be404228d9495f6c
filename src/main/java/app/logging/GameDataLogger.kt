/*
 * Exposes logging.GameDataLogger under the app.logging package name.
 */
package app.logging

typealias GameDataLogger = logging.GameDataLogger
