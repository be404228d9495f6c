/*
 * Defines composable lambdas stored in top-level vals, for callers to pass into scoped content
 * slots. There is one RowScope label, five ColumnScope offer-card bodies and two LazyItemScope
 * list rows. Each card body uses the same frame: a Box padded 10dp on every side holds a
 * vertically centered Row. That Row contains a 2dp lead gap, a 70x72dp image cropped and clipped
 * to 12dp corners, a 20dp gap, and a Column whose first child is a 23sp black title nudged 4dp
 * down. Two cards add a gray caption row with a 24dp icon under the title. The vals share no
 * state, and because they are lambdas with receivers they can only be invoked inside the matching
 * scope.
 */
package app.rewards

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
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

// Label of the retry button.
val RetryButton: @Composable RowScope.() -> Unit = {
    Text("Retry")
}

// Content of the App Prize offer card.
val AppPrizeCard: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // The Row fills the Box's padded area, so a card 100dp tall leaves an 80dp-high row.
        // CenterVertically then puts the 72dp image 4dp from the top and 4dp from the bottom.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(2.dp))
            // Crop scales the picture to cover the whole 70x72dp box while keeping its aspect
            // ratio, and it cuts off the overflow. clip, applied after the size modifiers, rounds
            // the corners of those bounds, so removing it leaves square corners.
            Image(
                painter = painterResource(id = 2131230981),
                contentDescription = "AppPrize Image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(20.dp))
            // The Column is measured after the image and both spacers, so fillMaxSize only gets
            // the width left after 2 + 70 + 20 = 92dp.
            Column(modifier = Modifier.fillMaxSize()) {
                // offset moves only where the title is drawn, not its measured box. The following
                // spacer still starts where the unshifted text ends.
                Text(
                    text = "App Prize",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(2131296260)))
                )
                // This trailing spacer is 4dp, while the other cards use 10dp. It is the column's
                // last child.
                Spacer(modifier = Modifier.height(4.dp))
            }
        }
    }
}

// Content of the CPX Survey offer card.
val CpxSurveyCard: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // Repeats the App Prize frame. Only the image resource, its description, the title text
        // and the 10dp trailing spacer differ.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(id = 2131231039),
                contentDescription = "TimeWar image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(20.dp))
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = "CPX Survey",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(2131296260)))
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

// Content of the Telegram offer card.
val TelegramCard: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // Same frame as the other cards, with a caption row added under the title.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(id = 2131231276),
                contentDescription = "Telegram Image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(20.dp))
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = "Join Telegram",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(2131296260)))
                )
                // The title is drawn 4dp lower than it is laid out, so this 10dp spacer shows as
                // roughly a 6dp visible gap above the caption row.
                Spacer(modifier = Modifier.height(10.dp))
                // The nested Row spans the column's width and centers the 24dp icon and the
                // caption on a common vertical line.
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    // Uses the same painter resource as the icon in the TimeWall caption row.
                    Image(
                        painter = painterResource(id = 2131231017),
                        contentDescription = "Telegram Logo",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // Drawn 2dp lower without changing the row's measured height, so the icon and
                    // text stay centered for layout purposes.
                    Text(
                        text = "500",
                        modifier = Modifier.offset(y = 2.dp),
                        style = TextStyle(color = Color.Gray, fontSize = 18.sp, fontFamily = FontFamily(Font(2131296260)))
                    )
                }
            }
        }
    }
}

// Header row of the hot tasks list.
val HotTasksHeader: @Composable LazyItemScope.() -> Unit = {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The header title uses a different font resource than the card titles, and a smaller 14sp
        // size.
        Text(
            text = "Hot Tasks",
            style = TextStyle(color = Color.Black, fontSize = 14.sp, fontFamily = FontFamily(Font(2131296257)))
        )
        // weight is available because the Row's content lambda has RowScope. The spacer takes all
        // leftover width, which pushes the fire image to the row's right end.
        Spacer(modifier = Modifier.weight(1f))
        // offset comes after size, so the drawn 24dp icon shifts 8dp left, away from the edge,
        // while layout still reserves its slot at the right end.
        Image(
            painter = painterResource(id = 2131231045),
            contentDescription = "fire logo",
            modifier = Modifier.size(24.dp).offset(x = (-8).dp)
        )
    }
}

/**
 * A list item that draws nothing and adds a fixed 18dp of vertical space between neighbouring
 * items.
 */
val SpacerItem: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(18.dp))
}

// Content of the TimeWall offer card.
val TimeWallCard: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // The TimeWall card uses the same frame and caption-row pattern as the Telegram card.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(2.dp))
            Image(
                painter = painterResource(id = 2131231277),
                contentDescription = "TimeWall image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(20.dp))
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = "TimeWall",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(2131296260)))
                )
                // Gives the same 10dp title-to-caption spacing as the Telegram card. The visible
                // gap is again reduced by the title's 4dp draw offset.
                Spacer(modifier = Modifier.height(10.dp))
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = 2131231017),
                        contentDescription = "Coin Image",
                        modifier = Modifier.size(24.dp)
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // A negative offset lifts this caption 1.3dp, whereas the Telegram caption is
                    // pushed 2dp down. Both shifts change drawing only, not measurement.
                    Text(
                        text = "Earn More Coins",
                        modifier = Modifier.offset(y = (-1.3).dp),
                        style = TextStyle(color = Color.Gray, fontSize = 18.7.sp, fontFamily = FontFamily(Font(2131296260)))
                    )
                }
            }
        }
    }
}

/* --- Play Games Card --- */
val PlayGamesCard: @Composable ColumnScope.() -> Unit = {
    Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
        // Follows the App Prize layout but ends with the 10dp trailing spacer that most cards use.
        Row(modifier = Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            Spacer(modifier = Modifier.width(2.dp))
            // --- TYR IMAGE ---
            Image(
                painter = painterResource(id = 2131231280),
                contentDescription = "tyr image",
                modifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp)),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // Keeps the 20dp image-to-text gap shared by every card, so all titles start at the
            // same 92dp inset.
            Spacer(modifier = Modifier.width(20.dp))
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    text = "Play Games",
                    modifier = Modifier.offset(y = 4.dp),
                    style = TextStyle(color = Color.Black, fontSize = 23.sp, fontFamily = FontFamily(Font(2131296260)))
                )
                // The last child of the column, matching the trailing spacing in the CPX card.
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}
