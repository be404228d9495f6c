package runtime

/** Wraps the composer for a node's materialized modifier content. */
class SkippableUpdater(val composer: ComposerImpl)
