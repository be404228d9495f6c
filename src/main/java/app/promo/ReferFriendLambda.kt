/*
 * Defines the invite card body as a composable lambda with a ColumnScope receiver. It draws a
 * column 350 dp tall and padded by 16 dp, over a peach gradient. The gradient's end offset at
 * positive infinity makes it span the full width, left to right. Inside are a centered headline
 * and two referral steps. Each step is a row with a 50 dp image beside a column, which holds a
 * bold purple heading over black body text. Spacers set all the gaps, and the text is fixed, so
 * the lambda reads no state.
 */
package app.promo

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Content of the invite card: title and the two referral steps
val inviteCardContent: @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(350.dp)
            .background(
                Brush.linearGradient(
                    colors = listOf(Color(0xFFFAEED3), Color(0xFFFFD7BA)),
                    start = Offset(0f, 0f),
                    end = Offset(Float.POSITIVE_INFINITY, 0f)
                )
            )
            .padding(16.dp)
    ) {
        // A small top gap. Added to the 16 dp padding, the headline starts 21 dp below the card's
        // top edge.
        Spacer(modifier = Modifier.height(5.dp))
        // The full-width box lets Alignment.Center center the headline horizontally. Placed
        // directly in the column, the text would start at the left edge, because a Column aligns
        // its children to the start by default.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Text(
                "Invite & Earn Free Money !",
                style = TextStyle(
                    color = Color(0xFF460483),
                    fontSize = 22.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(2131296257))
                )
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // CenterVertically keeps the 50 dp image centered against the text column, whose height
        // grows as the body text wraps over more lines.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = 2131231269),
                contentDescription = "Refer a friend",
                modifier = Modifier.size(50.dp)
            )
            // An 8 dp gap between image and text. The text column is measured in the width left
            // over, which is what makes the long body text wrap.
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    "Refer a friend",
                    style = TextStyle(
                        color = Color(0xFF9239E2),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(2131296260))
                    )
                )
                // The same 4 dp heading-to-body gap is used in both steps, smaller than the 24 dp
                // gap between the steps.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    "You Can Refer A Friend By Sharing Your Referral Code With Them.",
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(2131296260))
                    )
                )
            }
        }
        Spacer(modifier = Modifier.height(24.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = painterResource(id = 2131231270),
                contentDescription = "Your friend signs up",
                modifier = Modifier.size(50.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                Text(
                    "Your friend signs up",
                    style = TextStyle(
                        color = Color(0xFF9239E2),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(2131296260))
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // This body text is longer than the first step's. The card is fixed at 350 dp, so
                // 318 dp is left after the padding for the headline, both steps and all the
                // spacers.
                Text(
                    "When Your Friend Signs Up Using Your Referral Code, You Will Get 1000 - 5000 Coins + 5% LifeTime Commission On Your Friends Earnings.",
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(2131296260))
                    )
                )
            }
        }
    }
}
