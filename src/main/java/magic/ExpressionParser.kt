package magic

/**
 * Parses the calculator's expression text (digits, '.', + - * /, parentheses, unary minus)
 * into a tree; `parse().evaluate()` gives its value. Malformed text throws
 * IllegalArgumentException, division by zero ArithmeticException.
 */
class ExpressionParser(private val text: String) {

    /** A parsed (sub)expression. */
    fun interface Expression {
        fun evaluate(): Double
    }

    private var pos = 0

    fun parse(): Expression {
        pos = 0
        val expression = parseSum()
        skipSpaces()
        if (pos != text.length) throw IllegalArgumentException("Unexpected '${text[pos]}' at $pos")
        return expression
    }

    // sum := product (('+' | '-') product)*
    private fun parseSum(): Expression {
        var left = parseProduct()
        while (true) {
            val l = left
            left = when {
                eat('+') -> parseProduct().let { r -> Expression { l.evaluate() + r.evaluate() } }
                eat('-') -> parseProduct().let { r -> Expression { l.evaluate() - r.evaluate() } }
                else -> return left
            }
        }
    }

    // product := factor (('*' | '/') factor)*
    private fun parseProduct(): Expression {
        var left = parseFactor()
        while (true) {
            val l = left
            left = when {
                eat('*') -> parseFactor().let { r -> Expression { l.evaluate() * r.evaluate() } }
                eat('/') -> parseFactor().let { r ->
                    Expression {
                        val d = r.evaluate()
                        if (d == 0.0) throw ArithmeticException("Division by zero")
                        l.evaluate() / d
                    }
                }
                else -> return left
            }
        }
    }

    // factor := '-' factor | '+' factor | '(' sum ')' | number
    private fun parseFactor(): Expression {
        if (eat('-')) {
            val f = parseFactor()
            return Expression { -f.evaluate() }
        }
        if (eat('+')) return parseFactor()
        if (eat('(')) {
            val inner = parseSum()
            if (!eat(')')) throw IllegalArgumentException("Missing ')' at $pos")
            return inner
        }
        skipSpaces()
        val start = pos
        while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
        if (start == pos) throw IllegalArgumentException("Number expected at $pos")
        val value = text.substring(start, pos).toDoubleOrNull()
            ?: throw IllegalArgumentException("Bad number '${text.substring(start, pos)}'")
        return Expression { value }
    }

    private fun eat(c: Char): Boolean {
        skipSpaces()
        if (pos < text.length && text[pos] == c) {
            pos++
            return true
        }
        return false
    }

    private fun skipSpaces() {
        while (pos < text.length && text[pos] == ' ') pos++
    }
}
