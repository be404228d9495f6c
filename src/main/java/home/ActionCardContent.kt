/*
 * Draws the inner content of the Spin task card: a cropped, rounded coin image and a bold title,
 * centred vertically in a padded row.
 */
package home

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.solromex.newearnapps.R

/** Content of the Spin card: the coin image and the title, laid out like the other task cards. */
@Composable
fun ActionCardContent() {
    // The 10 dp padding insets everything from the card's edge, while fillMaxSize lets the card's
    // own size decide the space available.
    Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // Vertical centring keeps the 72 dp image and the shorter title column on the same middle
        // line.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // 2 dp before the image, so with the 10 dp padding the image starts 12 dp from the
            // card's left edge.
            Spacer(modifier = Modifier.width(2.dp))
            // The image box is 70 by 72 dp; Crop scales the drawable to fill it and cuts the
            // overflow, and the clip after the size rounds those final bounds with 12 dp corners.
            Image(
                painter = painterResource(id = R.drawable.coin),
                contentDescription = "Spin image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // The 20 dp gap puts the title's column at 12 + 70 + 20 = 102 dp from the left edge.
            Spacer(modifier = Modifier.width(20.dp))
            // Laid out after the fixed children, the column fills only the width they leave over.
            Column(modifier = Modifier.fillMaxSize()) {
                // offset moves the title 4 dp down when placed without changing its measured size,
                // so nothing else in the column shifts.
                Text(
                    text = "Spin",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(R.font.font_bold)))
                )
            }
        }
    }
}
