package errors

/** A failed state carrying the throwable that caused it. */
class ErrorState(val throwable: Throwable)
