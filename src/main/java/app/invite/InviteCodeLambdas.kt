@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")

package app.invite

import K.A1_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.text.font.Font

// Composable slot lambdas for the invite code screen; [kind] selects which one runs.
class InviteCodeLambdas(val code: String, val kind: Int) :
    kotlin.jvm.internal.Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(a: Any?, b: Any?, c: Any?): Any {
        when (kind) {
            0 -> {
                a as z.S_2?
                val composer = b as M.p_2
                // Any kind other than 0, 1 or 2 falls through to the last branch, which draws the
                // same plain code text as kind 0.
                if (((c as Number).toInt() and 0x11) == 16 && composer.B()) {
                    composer.P()
                } else {
                    A1_2.a(code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
            // Each cast throws ClassCastException if the caller passes arguments of other types.
            1 -> invokeSlot1(a as z.t_2, b as M.p_2, (c as Number).toInt())
            2 -> {
                invokeSlot2(a as z.S_2, b as M.p_2, (c as Number).toInt())
            }
            else -> {
                a as z.S_2
                val composer = b as M.p_2
                if (((c as Number).toInt() and 81) == 16 && composer.B()) {
                    composer.P()
                } else {
                    A1_2.a(code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, null, composer, 0, 0, 131070)
                }
            }
        }
        // Every kind returns Unit.
        return Unit
    }

    private fun invokeSlot1(cardScope: z.t_2, composer: M.p_2, changed: Int) {
        if (changed and 81 == 16 && composer.B()) {
            composer.P()
        } else {
            val fillElement: FillElement = androidx.compose.foundation.layout.c_2.c
            val horizontalAlignment = Y.a_2.j
            val verticalArrangement = z.i.e
            composer.U(-483455358)
            val columnMeasurePolicy = z.s_2.a(verticalArrangement, horizontalAlignment, composer)
            composer.U(-1323940314)
            val compositeKeyHash = composer.P
            val localMap = composer.p()
            val nodeConstructor = t0.i.b
            val skippableContent = r0.V_2.i(fillElement)
            // When composer.a is not an M.d_2, M.q_2.G() runs and a NullPointerException is
            // thrown, so nothing below it is emitted.
            if (composer.a !is M.d_2) {
                M.q_2.G()
                throw NullPointerException()
            }
            composer.X()
            // When composer.O is true, a new node is built from nodeConstructor; otherwise
            // composer.j0() runs.
            if (composer.O) {
                composer.o(nodeConstructor)
            } else {
                composer.j0()
            }
            // The measure policy and the local map are set before any child content runs.
            M.q_2.T(t0.i.e, composer, columnMeasurePolicy)
            M.q_2.T(t0.i.d, composer, localMap)
            val setCompositeKeyHash = t0.i.f
            // The hash is written only on the composer.O path or when it differs from
            // composer.K().
            if (composer.O || composer.K() != compositeKeyHash) {
                j.d_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            skippableContent.invoke(M.A0_2(composer), composer, 0)
            composer.U(2058660585)
            A1_2.a(
                "Your Invite Code is : \n$code",
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                B0.z_2(e0.q_2.b, E4.b_2.z(22), null, a.a_2.d(Font(2131296257)), 16777180),
                composer,
                0,
                0,
                65534
            )
            j.d_2.s(composer, false, true, false, false)
        }
    }

    private fun invokeSlot2(buttonScope: z.S_2, composer: M.p_2, changed: Int) {
        if (changed and 81 == 16 && composer.B()) {
            composer.P()
        } else {
            // This text is 18 units, against 22 for the card text.
            val textStyle = B0.z_2(
                e0.q_2.b,
                E4.b_2.z(18),
                G0.z_2.i,
                a.a_2.d(Font(2131296257)),
                16777176
            )
            val modifier: Y.l_2 =
                androidx.compose.foundation.layout.a_2.i(Y.i.b, 16f, 0f, 2)
            A1_2.a(
                code,
                modifier,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                48,
                0,
                65532
            )
        }
    }
}
