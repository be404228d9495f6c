/*
 * A dialog with three single-line fields whose text lives in remembered state, so the text
 * survives recomposition but starts empty each time the dialog is shown again.
 */
package app.wallet.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * Asks for the payment id of [option] (named [label]) and two optional fields; [onSubmit] gets
 * the three, and only once a payment id is entered.
 */
@Composable
fun PaymentIdDialog(
    onDismiss: () -> Unit,
    onSubmit: (String, String, String) -> Unit,
    label: String,
    option: String
) {
    var paymentId by remember { mutableStateOf("") }
    var username by remember { mutableStateOf("") }
    var cpf by remember { mutableStateOf("") }
    // Submit ignores taps while the payment id is blank, such as "   "; otherwise it passes the id
    // trimmed, so "  ab1 " becomes "ab1", with name and CPF exactly as typed. Submitting never
    // calls onDismiss, so whoever supplies onSubmit decides whether the dialog closes.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { if (paymentId.isNotBlank()) onSubmit(paymentId.trim(), username, cpf) }) {
                Text("Submit")
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text("Cancel") } },
        title = { Text(option) },
        text = {
            Column {
                OutlinedTextField(paymentId, { paymentId = it }, label = { Text(label) }, singleLine = true)
                OutlinedTextField(username, { username = it }, label = { Text("Name (optional)") }, singleLine = true)
                // Name and CPF are never checked, so blank values are passed on as they are.
                OutlinedTextField(cpf, { cpf = it }, label = { Text("CPF (optional)") }, singleLine = true)
            }
        }
    )
}
