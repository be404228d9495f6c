/*
 * Checks that a base URL without a trailing slash is rejected with IllegalArgumentException and
 * that build with no base URL throws IllegalStateException.
 */
package app.auth

import org.junit.Assert.assertThrows
import org.junit.Test

class RecaptchaCallWrapperTest {
    @Test
    fun refusesBaseUrlWithoutTrailingSlashAndBuildWithoutBaseUrl() {
        assertThrows(IllegalArgumentException::class.java) {
            RecaptchaCallWrapper(1).setBaseUrl("https://api.example/userdetail")
        }
        assertThrows(IllegalStateException::class.java) { RecaptchaCallWrapper(1).build() }
    }
}
