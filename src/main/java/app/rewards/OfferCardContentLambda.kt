@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.rewards

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import app.theme.AppColors

class OfferCardContentLambda(
    private val kind: Int,
    private val source: List<*>,
    private val horizontalPadding: Int,
    private val navController: S1.C_2?,
) : kotlin.jvm.internal.Lambda<Any?>(3), I8.f_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val cardScope = p1 as z.t_2
        val composer = p2 as M.p_2
        val changed = (p3 as Number).toInt()
        // Same test as in the item lambdas: 0x10 under mask 0x51 together with composer.B() draws
        // nothing.
        if ((changed and 0x51) == 0x10 && composer.B()) {
            composer.P()
        } else {
            // Remembered selected tab, starting at the index given on construction
            composer.U(1640928673)
            var navState = composer.K()
            // kind is used only when composer.K() returns M.l_2.a. After that the stored value is
            // reused, so a later kind is ignored.
            if (navState === M.l_2.a) {
                navState = M.q_2.K(kind)
                composer.g0(navState)
            }
            val selectedIndex = navState as M.c0_2
            composer.t(false)
            val mod: FillElement = androidx.compose.foundation.layout.c_2.c
            composer.U(693286680)
            val outerWrapper = z.Q_2.a(z.i.a, Y.a_2.g, composer)
            composer.U(-1323940314)
            val currentCompositeKeyHash = composer.P
            val localMap = composer.p()
            val factory = t0.i.b
            val content = r0.V_2.i(mod)
            // This is read once and reused by both nested boxes in every iteration. If it is
            // false, M.q_2.G() runs and the lambda stops with a throw.
            val hasApplier = composer.a is M.d_2
            if (!hasApplier) {
                M.q_2.G()
                throw NullPointerException()
            }
            composer.X()
            // O chooses between o(factory) and j0(). The T calls below run either way, and the key
            // hash is written only when O is set or K() differs from P.
            if (composer.O) {
                composer.o(factory)
            } else {
                composer.j0()
            }
            M.q_2.T(t0.i.e, composer, outerWrapper)
            M.q_2.T(t0.i.d, composer, localMap)
            val setCompositeKeyHash = t0.i.f
            if (composer.O || composer.K() != currentCompositeKeyHash) {
                j.d_2.p(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
            }
            j.d_2.q(0, content, M.A0_2(composer), composer, 2058660585)
            composer.U(1640928802)
            // One clickable icon per entry; the selected one is highlighted
            source.forEachIndexed { index, item ->
                val iconRes = (item as Number).toInt()
                val mod1 = Y.i.b
                val boxModifier = androidx.compose.foundation.a_2.b(
                    z.S_2.a(androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.b(mod1, 1.0f), 70f), 0.0f, horizontalPadding.toFloat(), 1)),
                    AppColors.barBackground,
                    RectangleShape,
                )
                val boxAlignment = Y.a_2.c
                composer.U(733328855)
                val boxPolicy = z.m_2.c(boxAlignment, false, composer)
                composer.U(-1323940314)
                val boxKeyHash = composer.P
                val boxLocalMap = composer.p()
                val nodeFactory = t0.i.b
                val boxContent = r0.V_2.i(boxModifier)
                if (!hasApplier) {
                    M.q_2.G()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = t0.i.e
                M.q_2.T(setMeasurePolicy, composer, boxPolicy)
                val setLocalMap = t0.i.d
                M.q_2.T(setLocalMap, composer, boxLocalMap)
                val setKeyHash = t0.i.f
                if (composer.O || composer.K() != boxKeyHash) {
                    j.d_2.p(boxKeyHash, composer, boxKeyHash, setKeyHash)
                }
                j.d_2.q(0, boxContent, M.A0_2(composer), composer, 2058660585)
                // The click lambda captures this entry's index, so a tap stores that index in
                // selectedIndex and then navigates by it.
                val modifier = androidx.compose.foundation.a_2.d(androidx.compose.foundation.layout.c_2.e(mod1, 52f), MutableInteractionSource(), null, false, null, NavigationLambda(index, navController, selectedIndex, 0), 28)
                // Selected gets a black background and white tint; the others transparent and black.
                val background = if (selectedIndex.h() == index) Color.Black else Color.Transparent
                val buttonModifier = androidx.compose.foundation.a_2.b(modifier, background, RoundedCornerShape(32))
                val buttonAlignment = Y.a_2.d
                composer.U(733328855)
                val buttonPolicy = z.m_2.c(buttonAlignment, false, composer)
                composer.U(-1323940314)
                val buttonKeyHash = composer.P
                val buttonLocalMap = composer.p()
                val buttonContent = r0.V_2.i(buttonModifier)
                if (!hasApplier) {
                    M.q_2.G()
                    throw NullPointerException()
                }
                composer.X()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.j0()
                }
                M.q_2.T(setMeasurePolicy, composer, buttonPolicy)
                M.q_2.T(setLocalMap, composer, buttonLocalMap)
                if (composer.O || composer.K() != buttonKeyHash) {
                    j.d_2.p(buttonKeyHash, composer, buttonKeyHash, setKeyHash)
                }
                j.d_2.q(0, buttonContent, M.A0_2(composer), composer, 2058660585)
                val painter = w8.D_2.e(iconRes, composer)
                val mod3 = androidx.compose.foundation.layout.c_2.e(mod1, 28f)
                val tint = if (selectedIndex.h() == index) Color.White else Color.Black
                K.X_2.a(painter, null, mod3, tint, composer, 440, 0)
                // There is one closing call for each box opened in this iteration. The call after
                // the loop closes the outer container.
                j.d_2.s(composer, false, true, false, false)
                j.d_2.s(composer, false, true, false, false)
            }
            j.d_2.s(composer, false, false, true, false)
            composer.t(false)
        }
        return Unit
    }
}
