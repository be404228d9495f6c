/*
 * Shows a finished quiz's score on a full-screen gradient, with a white OK button that pops the
 * back stack.
 */
package app.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.quiz.ui.okButton
import brush.gradientBrush
import theme.Primary
import theme.Secondary

/** The quiz's result: the score counted from the answers; OK goes back. */
@Composable
fun SubmitQuizScreen(score: Int, navController: NavController) {
    // Primary and Secondary alternate twice in the gradient; the Column centers its children on
    // both axes.
    Column(
        modifier = Modifier.fillMaxSize()
            .background(brush = listOf(Primary, Secondary, Primary, Secondary).gradientBrush(angle = 340f)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Both texts load the same font resource id; the score line adds bold weight and a larger
        // 28 sp size.
        Text(text = "Quiz Submitted", style = TextStyle(fontSize = 24.sp, fontFamily = FontFamily(Font(2131296258))))
        Spacer(modifier = Modifier.height(24.dp))
        // score is printed as given, so 7 shows "Your Score : 7"; nothing here checks its range.
        Text(
            text = "Your Score : $score",
            style = TextStyle(fontSize = 28.sp, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(2131296258)))
        )
        Spacer(modifier = Modifier.height(32.dp))
        // popBackStack removes this destination and returns to the one below it; when nothing can
        // be popped it returns false and the screen stays.
        Button(
            onClick = { navController.popBackStack() },
            shape = RoundedCornerShape(28.dp),
            colors = ButtonDefaults.buttonColors(containerColor = Color.White),
            content = okButton
        )
    }
}
