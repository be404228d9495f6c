/*
 * Base of the refer and user screen events; GameCardComposable is another name for this class.
 */
package app.event

/** An event sent from the refer and user screens to ReferViewModel.handleEvent. */
abstract class UiEvent

typealias GameCardComposable = UiEvent
