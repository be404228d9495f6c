@file:OptIn(InternalSerializationApi::class)

package app.rewards

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavController
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serialization.GeneratedDescriptor

/**
 * index, navController and stateHolder change meaning by kind. In kind 0 index is a tab; otherwise
 * it is the array length, with a name and a GeneratedDescriptor in the other two fields.
 */
class NavigationLambda(
    private val index: Int,
    private val navController: Any?,
    private val stateHolder: Any?,
    private val kind: Int,
) : kotlin.jvm.internal.Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Select the tapped tab, then open the screen for the selected tab
                (stateHolder as MutableIntState).intValue = index
                // Only values 0 to 3 map to routes. Any other value updates the state but
                // navigates nowhere.
                when ((stateHolder as MutableIntState).intValue) {
                    0 -> (navController as NavController).navigate("home_screen")
                    1 -> (navController as NavController).navigate("WalletScreen")
                    2 -> (navController as NavController).navigate("ReferScreen")
                    3 -> (navController as NavController).navigate("UserScreen")
                }
                return Unit
            }
            else -> {
                // One descriptor per element name, each named "<serialName>.<element>"
                return Array<SerialDescriptor>(index) {
                    val serialName = navController as String?
                    val info = stateHolder as GeneratedDescriptor
                    buildSerialDescriptor(
                        serialName + '.' + info.elementNames[it],
                        StructureKind.OBJECT,
                    )
                }
            }
        }
    }
}
