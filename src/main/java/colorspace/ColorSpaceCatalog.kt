/*
 * Gives the CIE L*a*b* colour space from Compose's ColorSpaces catalog.
 */
package colorspace

import androidx.compose.ui.graphics.colorspace.ColorSpaces

object ColorSpaceCatalog {
    val lab = ColorSpaces.CieLab
}
