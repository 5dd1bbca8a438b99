package codec

/** Thrown when a codec can't report its capabilities for a mime type. */
class CodecQueryException(message: String, cause: Throwable) : Exception(message, cause)
