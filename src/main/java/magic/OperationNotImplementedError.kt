package magic

/**
 * Signals that an operation is not implemented.
 */
public class OperationNotImplementedError(message: String = "An operation is not implemented.") : Error(message)
