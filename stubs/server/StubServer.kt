// Stand-in for the app's backend server, which can't be had here: a small HTTP server on
// 127.0.0.1 that answers the paths of the app's Retrofit interfaces from in-memory state seeded
// from stubs/server/seed.json (accounts, offers, games, quiz, withdraw settings, promo codes).
package server

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.util.UUID

/** One line of an account's wallet history; withdrawals have a negative amount. */
data class Transaction(val amount: Double, val type: String, val offername: String)

/** A tracking-link click: the offer, the user's email and advertising id the app sent. */
data class Click(val offer: Int, val email: String, val advertisingId: String)

/** A copy of an account's state, for callers that check what the server did. */
data class AccountState(
    val email: String,
    val points: Double,
    val inviteCode: String?,
    val referrer: String?,
    val deviceId: String?,
    val transactions: List<Transaction>
)

class StubServer(seedPath: String = "stubs/server/seed.json") {
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val seed: Seed = File(seedPath).reader().use { gson.fromJson(it, Seed::class.java) }
    private val accounts = LinkedHashMap(seed.accounts)
    private val sessions = HashMap<String, Account>()
    private val clicks = mutableListOf<Click>()
    private var http: HttpServer? = null

    lateinit var url: String
        private set

    fun start(port: Int = 0): StubServer {
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        server.createContext("/") { exchange ->
            try {
                handle(exchange)
            } finally {
                exchange.close()
            }
        }
        server.start()
        http = server
        url = "http://127.0.0.1:${server.address.port}/"
        return this
    }

    fun stop() {
        http?.stop(0)
    }

    /** The account that signs in with [signInToken], or null if there is none (or it was deleted). */
    @Synchronized
    fun account(signInToken: String): AccountState? = accounts[signInToken]?.let {
        AccountState(it.email, it.points, it.inviteCode, it.referrer, it.deviceId, it.transactions.toList())
    }

    @Synchronized
    fun clicks(): List<Click> = clicks.toList()

    @Synchronized
    private fun handle(exchange: HttpExchange) {
        val query = exchange.requestURI.rawQuery.orEmpty().split("&").filter { it.isNotEmpty() }.associate {
            val (name, value) = (it.split("=", limit = 2) + "").take(2)
            URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
        }
        val reply = try {
            route("${exchange.requestMethod} ${exchange.requestURI.path}", query, exchange)
        } catch (e: JsonParseException) {
            Reply(400, message("Malformed JSON"))
        }
        if (reply.location != null) {
            exchange.responseHeaders.add("Location", reply.location)
            exchange.sendResponseHeaders(reply.status, -1)
            return
        }
        val bytes = gson.toJson(reply.body).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(reply.status, bytes.size.toLong())
        exchange.responseBody.write(bytes)
    }

    private fun route(route: String, q: Map<String, String>, exchange: HttpExchange): Reply = when (route) {
        "POST /userdetail/signin" -> withKey(q, "signin") { signIn(q, exchange) }
        "GET /userdetail/status" -> withUser(q) { ok("isBlocked" to it.blocked, "isRepair" to it.maintenance) }
        "GET /userdetail/coffers" -> withUser(q) { ok("COffers" to it.doneOffers) }
        "GET /offers" -> withKey(q, "offers") { ok("offers" to seed.offers.filter { q["country"] in it.countries }.map(::offerJson)) }
        "GET /track" -> track(q)
        "GET /landing" -> Reply(200, message("Landing page of offer ${q["offer"]}"))
        "GET /telegram" -> withKey(q, "telegram") { withUser(q) { ok("telegramLink" to seed.telegramLink) } }
        "POST /gamereward" -> withKey(q, "gamereward") {
            withUser(q) {
                credit(it, seed.gameReward, "game", "Game reward")
                ok(message("Game reward of ${seed.gameReward.toInt()} coins credited"))
            }
        }
        "POST /deleteaccount" -> withKey(q, "deleteaccount") {
            withUser(q) { account ->
                accounts.values.remove(account)
                sessions.values.removeAll { it === account }
                ok(message("Account deleted"))
            }
        }
        "POST /checkin" -> withKey(q, "checkin") { withUser(q) { checkIn(it) } }
        "POST /promo" -> withUser(q) { promo(it, body(exchange, PromoBody::class.java)) }
        "GET /wallet" -> withKey(q, "wallet") {
            withUser(q) { ok("points" to it.points, "transactionList" to it.transactions, "withdrawSettingList" to seed.withdrawSettings) }
        }
        "POST /withdraw" -> withdraw(q, exchange)
        "GET /quiz" -> withUser(q) { Reply(200, seed.quiz) }
        "GET /games" -> withKey(q, "games") { ok("listOfGame" to seed.games) }
        else -> Reply(404, message("Not found"))
    }

    private fun signIn(q: Map<String, String>, exchange: HttpExchange): Reply {
        val account = accounts[q["token"]] ?: return Reply(401, message("Unknown sign-in token"))
        val details = body(exchange, SignInBody::class.java)
        account.referrer = details.referemail
        account.deviceId = details.andid
        if (account.inviteCode == null) {
            account.inviteCode = generateSequence { UUID.randomUUID().toString().take(8).uppercase() }
                .first { code -> accounts.values.none { it.inviteCode == code } }
        }
        val session = UUID.randomUUID().toString()
        sessions[session] = account
        return ok(
            "email" to account.email, "tokenValue" to session, "countryCode" to account.countryCode,
            "myrefercode" to account.inviteCode, "message" to "Signed in"
        )
    }

    private fun offerJson(offer: Offer) = mapOf(
        "countries" to offer.countries.joinToString(","), "details" to offer.details, "events" to offer.events,
        "id" to offer.id, "logo" to offer.logo, "name" to offer.name, "tracking_url" to "${url}track?offer=${offer.id}"
    )

    private fun track(q: Map<String, String>): Reply {
        val offer = seed.offers.find { it.id.toString() == q["offer"] } ?: return Reply(404, message("Unknown offer"))
        clicks += Click(offer.id, q["sub_aff_id"].orEmpty(), q["googleaid"].orEmpty())
        // A landing page given as a path is one of this server's own.
        return Reply(302, null, if (offer.landing.startsWith("http")) offer.landing else url + offer.landing)
    }

    private fun checkIn(account: Account): Reply {
        val today = LocalDate.now()
        if (account.lastCheckIn == today) return ok(message("Already checked in today"))
        account.lastCheckIn = today
        credit(account, seed.checkInCoins, "checkin", "Daily check-in")
        return ok(message("Checked in: ${seed.checkInCoins.toInt()} coins credited"))
    }

    private fun promo(account: Account, body: PromoBody): Reply {
        val code = body.promoCode?.trim().orEmpty()
        val coins = seed.promoCodes[code]
        return when {
            code.isEmpty() -> ok(message("Enter a promo code"))
            coins == null -> ok(message("Invalid promo code"))
            !account.usedPromoCodes.add(code) -> ok(message("Promo code already used"))
            else -> {
                credit(account, coins, "promo", code)
                ok(message("Promo code applied: ${coins.toInt()} coins credited"))
            }
        }
    }

    /** `?token=<session>`, or `?email=<user email>&token=<withdraw key>`. */
    private fun withdraw(q: Map<String, String>, exchange: HttpExchange): Reply {
        val account = if ("email" in q) {
            accounts.values.find { it.email == q["email"] }?.takeIf { q["token"] == seed.keys["withdraw"] }
        } else {
            sessions[q["token"]]
        } ?: return Reply(401, message("Unknown token"))
        val detail = body(exchange, WithdrawBody::class.java)
        val coins = detail.coins ?: 0
        return when {
            seed.withdrawSettings.none { it.option == detail.option } -> ok(message("Unknown withdraw option"))
            detail.paymentId.isNullOrBlank() -> ok(message("Enter your payment id"))
            coins <= 0 -> ok(message("Invalid amount"))
            account.points < coins -> ok(message("Insufficient coins"))
            else -> {
                credit(account, -coins.toDouble(), "withdraw", detail.option!!)
                ok(message("Withdraw request of $coins coins received"))
            }
        }
    }

    private fun credit(account: Account, amount: Double, type: String, name: String) {
        account.points += amount
        account.transactions += Transaction(amount, type, name)
    }

    private fun withKey(q: Map<String, String>, endpoint: String, then: () -> Reply): Reply =
        if (q["key"] == seed.keys[endpoint]) then() else Reply(401, message("Invalid key"))

    private fun withUser(q: Map<String, String>, then: (Account) -> Reply): Reply =
        sessions[q["token"]]?.let(then) ?: Reply(401, message("Unknown token"))

    private fun <T> body(exchange: HttpExchange, type: Class<T>): T =
        gson.fromJson(exchange.requestBody.reader().readText(), type) ?: throw JsonSyntaxException("Empty body")

    private fun message(text: String) = mapOf("message" to text)

    private fun ok(vararg fields: Pair<String, Any?>) = Reply(200, mapOf(*fields))

    private fun ok(body: Map<String, Any?>) = Reply(200, body)

    private class Reply(val status: Int, val body: Any?, val location: String? = null)

    // Request bodies, as the app sends them.
    private class SignInBody(val referemail: String?, val andid: String?)
    private class PromoBody(val promoCode: String?)
    private class WithdrawBody(val option: String?, val coins: Int?, val paymentId: String?)

    // Seed data, as stubs/server/seed.json holds it.
    private class Seed(
        val keys: Map<String, String>,
        val accounts: Map<String, Account>,
        val offers: List<Offer>,
        val games: List<Game>,
        val quiz: List<Question>,
        val withdrawSettings: List<WithdrawSetting>,
        val promoCodes: Map<String, Double>,
        val telegramLink: String,
        val gameReward: Double,
        val checkInCoins: Double
    )

    private class Account(
        val email: String = "",
        val countryCode: String = "",
        val blocked: Boolean = false,
        val maintenance: Boolean = false,
        var points: Double = 0.0,
        val doneOffers: List<String> = emptyList()
    ) {
        @Transient var inviteCode: String? = null
        @Transient var referrer: String? = null
        @Transient var deviceId: String? = null
        @Transient var lastCheckIn: LocalDate? = null
        @Transient val usedPromoCodes = mutableSetOf<String>()
        @Transient val transactions = mutableListOf<Transaction>()
    }

    private class Offer(
        val id: Int, val name: String, val details: String, val logo: String,
        val countries: List<String>, val events: List<Event>, val landing: String
    )

    private class Event(val name: String, val payout: Double)

    private class Game(
        @SerializedName("__v") val v: Int,
        @SerializedName("_id") val id: String,
        val imageurl: String,
        val name: String,
        val url: String
    )

    private class Question(val answer: String, val options: List<String>, val question: String)

    private class WithdrawSetting(val option: String, val coins: Int, val currency: Double, val symbol: String, val url: String)
}
