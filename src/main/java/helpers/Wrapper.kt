package helpers

/**
 * What the MBridge rewarded-video callbacks in AdCallbackHandler work on: the view model that
 * asked for the ad ([controller]) and the ad's handler ([videoHandler]).
 */
class Wrapper(
    val controller: Any?,
    val videoHandler: Any? = null
)
