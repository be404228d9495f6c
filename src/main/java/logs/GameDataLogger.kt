/*
 * Makes logs.GameDataLogger another name for the logging object, not a separate logger.
 */
package logs

typealias GameDataLogger = logging.GameDataLogger
