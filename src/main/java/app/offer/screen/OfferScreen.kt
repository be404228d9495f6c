/*
 * Shows one offer, chosen by its id, and offers a "Start Offer" button once the offer's tracking
 * URL, the user's email and the device advertising ID are all known. The offer list comes from
 * HomeViewModel's offerState, and the email comes from ReferViewModel's referState after
 * referStateLoader runs. fetchAdvertisingId gets the advertising ID once, off the main thread.
 * These values make up one link, and a tap passes it to sendTrackingEvent, which runs
 * SendHttpRequest and then FollowRedirectsCoroutine with a callback that opens a URL.
 */
package app.offer.screen

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.solromex.newearnapps.R
import app.logging.GameDataLogger
import app.offers.actions.HomeViewModel
import app.promo.ReferViewModel
import app.promo.referStateLoader
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun OfferDetailsScreen(navController: NavHostController, offerId: Int?,homeViewModel: HomeViewModel = hiltViewModel(),
                       viewModel: ReferViewModel = hiltViewModel(), context: Context){
    // Each new list of offers recomposes the screen, and every lookup below runs again. Until the
    // list holds offerId, each lookup gives null.
    var offerData = homeViewModel.offerState.collectAsState()

    // Keyed on Unit, so the user's details load once, not again on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.referStateLoader()
    }

    // The email is read during composition, and the button check below hides the button while it
    // is empty.
    val userEmail = viewModel.referState.value.userEmail
    val scope = rememberCoroutineScope()
    // remember keeps the ID across recompositions. Null means either not fetched yet or the fetch
    // failed, and in both cases the button stays hidden.
    var googleAidRe = remember { mutableStateOf<String?>(null) }

    LaunchedEffect(Unit) {
        // fetchAdvertisingId returns null on the exceptions it catches, so a failed fetch leaves
        // this state null and does not end the effect with an error.
        googleAidRe.value = fetchAdvertisingId(context)
    }
    // This runs on every recomposition, so the same line can be logged many times, starting with
    // whatever email referState held before loading.
    GameDataLogger.log("subaffid = $userEmail")


    // A null offerId, or an id not in the list, gives null here.
    val TrackingLink = offerId?.let { offerData.value.offerData.find { it.id == offerId }?.trackingUrl }
    // Only the part of the name before the first "." is kept: "Quiz.v2" gives "Quiz". A name with
    // no dot is kept whole.
    val TrackingLinknew = offerId?.let { offerData.value.offerData.find { it.id == offerId }?.name?.let { it.substringBefore(".") } }
    // Parameters are joined with "&", so the tracking URL is expected to carry a query already.
    // The email and name are URL-encoded ("@" kept). With link "T", email "a@b", name "Quiz.v2"
    // and ID "g": "T&sub_aff_id=a@b&aff_click_id=Quiz&googleaid=g".
    val finallink="$TrackingLink&sub_aff_id=${Uri.encode(userEmail, "@")}&aff_click_id=${Uri.encode(TrackingLinknew)}&googleaid=${googleAidRe.value}"


    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        // Gradient background behind the content
        Box(
            modifier = Modifier.fillMaxSize().background(
                Brush.verticalGradient(
                    listOf(
                        Color(0xFFFFF61A),
                        Color(0xFFD8F943),
                        Color(0xFFB1F379),
                        Color(0xFFD2F947),
                    )
                )
            )
        )

        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

            // The model is null until the offer is found. The error slot also shows a spinner, so
            // a failed logo load looks the same as loading.
            SubcomposeAsyncImage(
                model = offerData.value.offerData.find { it.id == offerId }?.logo,
                contentDescription = null,
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12)),
                loading = { CircularProgressIndicator() },
                error = { CircularProgressIndicator() }
            )

            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "${offerData.value.offerData.find { it.id ==offerId }?.name?: "Please Wait Offer is Loading..."}",
                style = TextStyle(
                    color = Color.White,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(
                        Font(
                            R.font.time
                        )
                    )
                )
            )

            Spacer(modifier = Modifier.height(14.dp))

            // All three values must be ready before the link can be started.
            if (TrackingLink != null && userEmail != "" && googleAidRe.value != null ) {
                Button(
                    onClick = {
                        scope.launch {
                            // The launch runs in the composition's scope and uses the finallink
                            // built in the latest composition, so it is cancelled if the screen
                            // leaves composition.
                            sendTrackingEvent(context, finallink)
                        }
                    },
                    modifier = Modifier.shadow(8.dp, RoundedCornerShape(28.dp)),
                    shape = RoundedCornerShape(28.dp),
                ) {
                    Text(text = "Start Offer")
                }
            }

        }

    }

}

suspend fun fetchAdvertisingId(context: Context): String? {
    return try {
        // The ID lookup blocks, so it runs on the IO dispatcher. The last catch handles any other
        // Exception as well, and all of these give null.
        val adInfo = withContext(Dispatchers.IO) {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }
        "${adInfo.id}"
    } catch (e: GooglePlayServicesNotAvailableException) {
        null
    } catch (e: GooglePlayServicesRepairableException) {
        null
    } catch (e: IOException) {
        null
    } catch (e: java.lang.Exception) {
        null
    }
}

suspend fun sendTrackingEvent(context: Context,TrackingUrl:String) {
    // SendHttpRequest runs on the main thread and finishes before the redirect step starts.
    withContext(Dispatchers.Main) {
        SendHttpRequest(context)
    }

    // Every URL handed to this callback is opened with an ACTION_VIEW intent.
    val callback = { url: String ->
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    // After the request is sent, follow the redirects.
    withContext(Dispatchers.IO) {
        // The tracking URL is passed on with the callback, and this part runs on the IO
        // dispatcher.
        FollowRedirectsCoroutine(TrackingUrl, callback)
    }
}
