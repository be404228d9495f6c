/*
 * Renders one withdrawal option as a column with its image, an exchange-rate line and a Withdraw
 * button that opens a payment-ID dialog. Whether the dialog is open, and the last entered payment
 * ID, are kept in MutableState objects owned by the caller, so changes made here are visible to
 * the parent. Submitting the dialog closes it, stores the entered ID and sends the WalletViewModel
 * a PostWithdraw event. That event carries the settings' option, currency, symbol and coins plus
 * the two optional fields.
 */
package app.wallet.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.wallet.PostWithdraw
import app.wallet.WalletViewModel
import com.solromex.newearnapps.R
import com.solromex.newearnapps.data.remote.responses.WithdrawSettingList

/**
 * onSubmit writes paymentId before building the event, so the event reads paymentId.value and gets
 * the ID just entered. The username and cpf inputs are passed on positionally as newPhone and
 * paymentCountry.
 */
@Composable
fun WithdrawForm(
    viewModel: WalletViewModel,
    settings: WithdrawSettingList,
    isPickerOpen: MutableState<Boolean>,
    paymentId: MutableState<String>
) {
    // Empty optional fields are sent as "none"
    val onSubmit = { enteredPaymentId: String, username: String, cpf: String ->
        val newPhone: String = (username.ifEmpty { "none" })
        val paymentCountry: String = (cpf.ifEmpty { "none" })
        isPickerOpen.value = false
        paymentId.value = enteredPaymentId
        viewModel.onEvent(
            PostWithdraw(
                option = settings.option,
                currency = settings.currency,
                symbol = settings.symbol,
                coins = settings.coins,
                paymentId = paymentId.value,
                newPhone,
                paymentCountry
            )
        )
    }

    Column(modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 0.dp)) {
        RemoteImage(
            settings.url,
            Modifier
                .height(72.dp)
                .width(70.dp)
                .clip(RoundedCornerShape(12.dp)),
            { CircularProgressIndicator() },
            { }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // Symbol and currency are joined with no space between them; for example, symbol "$",
        // currency "5" and coins 500 display "$5 = 500 Coins".
        Text(
            text = "${settings.symbol}${settings.currency} = ${settings.coins} Coins",
            style = TextStyle(
                color = Color.Black,
                fontSize = 19.sp,
                fontFamily = FontFamily(Font(R.font.app_font))
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        // The click only sets the flag; the dialog appears when the composable recomposes and
        // reads isPickerOpen further down.
        Button(
            onClick = { isPickerOpen.value = true },
            modifier = Modifier
                .shadow(elevation = 4.dp, shape = RoundedCornerShape(24.dp))
                .size(120.dp, 52.dp),
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE8011B))
        ) {
            Text(text = "Withdraw", color = Color.White)
        }
        if (isPickerOpen.value) {
            // The match is exact and case-sensitive, so "Gcash" gives "GCash Number" while "GCash"
            // falls through to "Payment ID". Amazon and GooglePlay both ask for an email ID.
            val text = when (settings.option) {
                "Gcash" -> "GCash Number"
                "Amazon" -> "Email ID"
                "UPI" -> "UPI ID"
                "TrueMoney" -> "TrueMoney Number"
                "Dana" -> "Dana Number"
                "ZaloPay" -> "ZaloPay Number"
                "LazadaPH" -> "Lazada Number"
                "GooglePlay" -> "Email ID"
                "Payeer" -> "Payeer ID"
                "PagBank" -> "PagBank Email ID"
                "EasyPaisa" -> "EasyPaisa Number"
                "JazzCash" -> "JazzCash Number"
                else -> "Payment ID"
            }
            // Dismissing only closes the dialog and leaves paymentId unchanged, while submitting
            // runs onSubmit, which also closes it and posts the withdrawal.
            PaymentIdDialog(
                { isPickerOpen.value = false },
                onSubmit,
                text,
                settings.option
            )
        }
    }
}
