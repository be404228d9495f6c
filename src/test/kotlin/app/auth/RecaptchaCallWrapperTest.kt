package app.auth

import com.google.gson.annotations.SerializedName
import java.net.InetAddress
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import retrofit2.Call
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET

class RecaptchaCallWrapperTest {
    data class Status(@SerializedName("user_status") val status: String?)

    interface StatusApi {
        @GET("status")
        fun status(): Call<Status>
    }

    @Test
    fun refusesBaseUrlWithoutTrailingSlashAndBuildWithoutBaseUrl() {
        assertThrows(IllegalArgumentException::class.java) {
            RecaptchaCallWrapper(1).setBaseUrl("https://api.example/userdetail")
        }
        assertThrows(IllegalStateException::class.java) { RecaptchaCallWrapper(1).build() }
    }

    @Test
    fun builtClientFetchesAndDecodesJson() {
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("""{"user_status":"active"}"""))
            server.start(InetAddress.getByName("127.0.0.1"), 0)
            val client = RecaptchaCallWrapper(1).apply {
                setBaseUrl(server.url("/api/").toString())
                addInterceptor(GsonConverterFactory.create())
                setClient(OkHttpClient())
            }.build()

            val response = client.create(StatusApi::class.java).status().execute()

            assertEquals(Status("active"), response.body())
            assertEquals("/api/status", server.takeRequest().path)
        }
    }
}
