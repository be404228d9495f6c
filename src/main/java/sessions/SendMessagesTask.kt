package sessions

import android.os.Message
import app.auth.RecaptchaCallWrapper
import kotlinx.coroutines.CoroutineScope

/**
 * The send step of RecaptchaCallWrapper.sendLifecycleEvent. No session service is bound here, so the
 * latest message of each code goes back on the client's queue, oldest first.
 */
fun SendMessagesTask(client: RecaptchaCallWrapper, messages: List<Message>, completion: Any?): suspend CoroutineScope.() -> Unit = {
    messages.map { it.what }.distinct()
        .mapNotNull { RecaptchaCallWrapper.latestByCode(client, messages, it) }
        .sortedBy { it.`when` }
        .forEach(client::queueMessage)
}
