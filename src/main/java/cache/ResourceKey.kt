package cache

/** Identifies a loaded resource. */
class ResourceKey
