package tasks

/** A piece of work that a tracker starts, pauses and clears. */
interface Task2
