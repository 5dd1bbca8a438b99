/*
 * Carries a message and its cause; CompatHolder throws it, wrapping an IllegalArgumentException,
 * when a codec lacks the requested mime.
 */
package codec

class CodecQueryException(message: String, cause: Throwable) : Exception(message, cause)
