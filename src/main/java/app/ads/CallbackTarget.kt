package app.ads

/**
 * What [AdCallbackHandler] is handed as: the ad SDKs' and libraries' callbacks it answers are
 * declared by the listener interfaces it implements beside this one.
 */
interface CallbackTarget
