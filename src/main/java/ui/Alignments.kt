/*
 * Mixes alignment kinds: topStart is two-dimensional, top and centerVertically are vertical, and
 * start and centerHorizontally are horizontal.
 */
package ui

import androidx.compose.ui.Alignment

object Alignments {
    val topStart = Alignment.TopStart
    val top = Alignment.Top
    val centerVertically = Alignment.CenterVertically
    val start = Alignment.Start
    val centerHorizontally = Alignment.CenterHorizontally
}
