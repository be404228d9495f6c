package app.navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.solromex.newearnapps.data.remote.responses.TransactionList

object ErrorMessageComposable {
    /** The home screen. */
    @Composable
    fun Screen(navController: NavController, items: List<Any>) {
        Text("Hot Tasks")
    }

    /**
     * One wallet transaction: what it was for, its kind and its amount (credits green, debits red).
     * The last row gets rounded bottom corners; the rows above it a divider.
     */
    @Composable
    fun TransactionRow(isLast: Boolean, transaction: TransactionList, isSecondLast: Boolean) {
        val shape = if (isLast) RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp) else RoundedCornerShape(0.dp)
        Column(modifier = Modifier.fillMaxWidth().clip(shape).background(Color.White)) {
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(transaction.offername, fontWeight = FontWeight.SemiBold, fontSize = 15.sp)
                    Text(transaction.type, color = Color.Gray, fontSize = 12.sp)
                }
                val amount = transaction.amount
                Text(
                    (if (amount >= 0) "+" else "") + amount.toLong(),
                    color = if (amount >= 0) Color(0xFF2E7D32) else Color(0xFFC62828),
                    fontWeight = FontWeight.Bold
                )
            }
            if (!isLast) HorizontalDivider(color = if (isSecondLast) Color.LightGray else Color(0xFFEEEEEE))
        }
    }
}
