package e2

import android.content.Context

class g_2(context: Context, name: String, clock: Z1.r_2, convert: Any?) : d2.b_2
