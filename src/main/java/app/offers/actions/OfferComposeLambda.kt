package app.offers.actions

import B.v_2

import M.A0_2
import M.V0_2

import S1.C_2

import W4.v0_2

import com.solromex.newearnapps.presentation.offerscreen.OfferState

import java.io.IOException

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import okio.BufferedSource

import r0.V_2

import z.t_2

/**
 * The types expected in first to fourth depend on mode; a wrong type fails with
 * ClassCastException.
 */
class OfferComposeLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val mode: Int,
) : Lambda<Unit>(2), (Any?, Any?) -> Unit {
    /**
     * Modes 0 and 1 emit content through a composer; any other mode parses one zip extra field.
     */
    override operator fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            0 -> {
                val composer = p1 as M.p_2
                // Content is emitted unless (p2 and 0xb) equals 2 and composer.B() is true.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // Column layout emitted directly through the composer
                    composer.U(-483455358)
                    val modifier = Y.i.b
                    val measurePolicy = z.s_2.a(z.i.c, Y.a_2.i, composer)
                    composer.U(-1323940314)
                    val compositeKeyHash = composer.P
                    val localMap = composer.p()
                    val constructor = t0.i.b
                    val skippableUpdate = V_2.i(modifier)
                    // composer.a must be an M.d_2, otherwise M.q_2.G() runs and a
                    // NullPointerException is thrown.
                    if (composer.a !is M.d_2) {
                        M.q_2.G()
                        throw NullPointerException()
                    }
                    composer.X()
                    if (composer.O) {
                        composer.o(constructor)
                    } else {
                        composer.j0()
                    }
                    M.q_2.T(t0.i.e, composer, measurePolicy)
                    M.q_2.T(t0.i.d, composer, localMap)
                    val setCompositeKeyHash = t0.i.f
                    // The key hash is written when composer.O is set or the stored value differs
                    // from the one read above.
                    if (composer.O || composer.K() != compositeKeyHash) {
                        j.d_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    j.d_2.q(0, skippableUpdate, A0_2(composer), composer, 2058660585)
                    // In this mode fourth holds an OfferState, first a C_2, second a HomeViewModel
                    // and third a List.
                    val offerState = (fourth as V0_2<*>).value as OfferState
                    val navController = first as C_2
                    // The two children receive 0.85 and 0.15 through t_2.a.
                    K8.a_2.g(t_2.a(modifier, 0.85f), navController, offerState, second as HomeViewModel, composer, 4672)
                    m0.c_2.g(t_2.a(modifier, 0.15f), third as List<*>, 0, navController, 0, 0, composer, 4544, 48)
                    j.d_2.s(composer, false, true, false, false)
                }
            }
            1 -> {
                val composer = p1 as M.p_2
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.B()) {
                    composer.P()
                } else {
                    // In this mode first and fourth must be Strings, and second and third must be
                    // () -> Unit.
                    val modifier = androidx.compose.foundation.layout.a_2.g(
                        androidx.compose.foundation.layout.c_2.c(
                            androidx.compose.foundation.layout.c_2.b(Y.i.b, 1.0f),
                            240
                        ),
                        16
                    )
                    val shape = D.e_2.a(24)
                    v0_2.c(
                        modifier,
                        shape,
                        null,
                        null,
                        null,
                        U.g_2.b(
                            composer,
                            1581550154,
                            v_2(first as String, second as () -> Unit, third as () -> Unit, fourth as String, 4)
                        ),
                        composer,
                        196614,
                        28
                    )
                }
            }
            else -> {
                val headerId = (p1 as Number).toInt()
                val dataSize = (p2 as Number).toLong()

                // Only the extended timestamp extra field (0x5455) is read
                if (headerId != 21589) {
                    return
                }

                // The single flags byte must be present.
                if (dataSize < 1) {
                    throw IOException("bad zip: extended timestamp extra too short")
                }

                val source = first as BufferedSource
                val flags = source.readByte().toInt()
                var remaining = dataSize - 1
                // Each set bit claims four more bytes; for example, flags 0x3 with dataSize 9
                // leaves 9 - 1 - 8 = 0, which is accepted.
                val hasMtime = (flags and 0x1) == 0x1
                val hasAtime = (flags and 0x2) == 0x2
                val hasCtime = (flags and 0x4) == 0x4
                if (hasMtime) remaining -= 4
                if (hasAtime) remaining -= 4
                if (hasCtime) remaining -= 4

                // The size is checked before any timestamp is read, so a short field throws with
                // no output changed.
                if (remaining >= 0) {
                    // Each little-endian Int is widened before multiplying by 1000, so a value of
                    // 1 becomes 1000L without overflow.
                    if (hasMtime) {
                        (second as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasAtime) {
                        (third as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }
                    if (hasCtime) {
                        (fourth as Ref.ObjectRef<Long?>).element = source.readIntLe() * 1000L
                    }

                } else {
                    throw IOException("bad zip: extended timestamp extra too short")
                }
            }
        }
    }
}
