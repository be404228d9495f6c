/*
 * Base for unchecked exceptions that carry the fragment involved.
 */
package app.fragment

import androidx.fragment.app.Fragment

abstract class FragmentRuntimeException(@JvmField val fragment: Fragment, message: String?) :
    RuntimeException(message)
