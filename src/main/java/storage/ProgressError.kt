package storage

/** The state published when a job failed with [error]. */
class ProgressError(val error: Throwable)
