/*
 * Compares, hashes and prints a held locale by its language tag, so two wrappers with equal tags
 * are equal.
 */
package app.locale

class LanguageTagWrapper(@JvmField val locale: LocaleHolder) {

    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LanguageTagWrapper) {
            return false
        }
        if (this === other) {
            return true
        }

        // Comparing the same tag string that hashCode uses keeps equals and hashCode consistent.
        return locale.value.toLanguageTag() == other.locale.value.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.value.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.value.toLanguageTag()
    }
}
