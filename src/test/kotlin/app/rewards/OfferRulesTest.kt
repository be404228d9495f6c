/*
 * Checks how fetchOffers removes the user's done offers from the offer list, below the UI, using a
 * MockWebServer. setUp first installs the keystore provider and routes three paths to canned JSON.
 * It then points api.url at the server, takes UseCases from the application's own component and
 * signs in. Each test sets the coffers response before fetching, which changes which offers count
 * as done.
 */
package app.rewards

import androidx.test.core.app.ApplicationProvider
import app.di.ApplicationComponent
import com.solromex.newearnapps.CashJoyApplication
import com.solromex.newearnapps.data.local.TokenDao
import com.solromex.newearnapps.data.remote.responses.OfferResponseItem
import keystore.AndroidKeyStoreProvider
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import resource.Resource

/** The token and offer rules, through the use cases as the application's component wires them. */
@RunWith(RobolectricTestRunner::class)
class OfferRulesTest {
    private val server = MockWebServer()
    /**
     * Done offers as id/details pairs. It is a var because the dispatcher reads it on every
     * request, so a test can replace it before calling fetchOffers.
     */
    private var coffers: MockResponse = json("""{"COffers":["1/first","3/changed"]}""")
    private lateinit var useCases: UseCases

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    @Before
    fun setUp() {
        // Installed before the application's component or the sign-in is used.
        AndroidKeyStoreProvider.install()
        server.dispatcher = object : Dispatcher() {
            // Any path not listed gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/userdetail/signin" -> json(
                    """{"email":"ann@example.com","tokenValue":"session-7","countryCode":"IN","myrefercode":"ANN1","message":"Welcome"}"""
                )
                "/userdetail/coffers" -> coffers
                "/offers" -> json(
                    """{"offers":[${offer(1, "first")},${offer(2, "second")},${offer(3, "third")}]}"""
                )
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // The trailing slash lets relative paths such as userdetail/signin join onto the base
        // address.
        System.setProperty("api.url", server.url("/").toString())
        val app = ApplicationProvider.getApplicationContext<CashJoyApplication>()
        // The use cases come from the application's own graph, so the repository and everything it
        // depends on are wired as in the app.
        useCases = (app.componentManager.get() as ApplicationComponent).useCases.get() as UseCases
        // Signs in against the canned signin response before any test fetches.
        runBlocking { useCases.saveToken.signIn(app, "link-token", "ann@example.com", "device-1") }
    }

    private fun offer(id: Int, details: String) =
        """{"countries":"IN","details":"$details","events":[],"id":$id,"logo":"logo","name":"Offer$id.app","tracking_url":"http://track/$id"}"""

    @After
    fun tearDown() {
        // Cleared so that no later test picks up this server's address.
        System.clearProperty("api.url")
        server.shutdown()
    }

    @Test
    fun offersTheUserDidAreLeftOut() = runBlocking {
        // "3/changed" names offer 3 with other details, so only offer 1 counts as done.
        val result = useCases.offerRepository.fetchOffers()
        assertEquals(listOf(2, 3), (result as Resource.Success).data!!.map(OfferResponseItem::id))
    }

    @Test
    fun noOfferLeftIsAnError() = runBlocking {
        // All three id/details pairs match their offers, so nothing is left and the result is an
        // Error.
        coffers = json("""{"COffers":["1/first","2/second","3/third"]}""")
        val result = useCases.offerRepository.fetchOffers()
        assertEquals("No Offers Available", (result as Resource.Error).message)
    }

    @Test
    fun aFailedDoneOffersFetchKeepsEveryOffer() = runBlocking {
        // With a 500 on the done list, fetchOffers treats no offer as done instead of failing.
        coffers = MockResponse().setResponseCode(500)
        val result = useCases.offerRepository.fetchOffers()
        assertEquals(listOf(1, 2, 3), (result as Resource.Success).data!!.map(OfferResponseItem::id))
    }
}
