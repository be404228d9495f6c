package J2

import android.graphics.Bitmap

class c_2

class d_2

interface k_2 {
    fun b(request: c_2): d_2?

    fun e(input: c_2, bitmap: Bitmap?, state: Map<*, *>?, force: Int)
}
