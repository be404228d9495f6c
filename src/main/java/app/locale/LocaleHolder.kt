/*
 * Wraps a single Locale, exposed as a plain JVM field.
 */
package app.locale

import java.util.Locale

class LocaleHolder(@JvmField val value: Locale)
