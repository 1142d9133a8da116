/*
 * Unchecked exception that passes its nullable message straight to RuntimeException.
 */
package magic

class AppRuntimeException(
    message: String?
) : RuntimeException(message)
