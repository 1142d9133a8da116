package com.example.droidplugindemo.lock;

import static org.junit.Assert.assertEquals;

import magic.ExpressionParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calculator disguise's arithmetic: precedence, parentheses, unary minus, errors. */
@RunWith(RobolectricTestRunner.class)
public class ExpressionParserTest {

    private static double eval(String text) {
        return new ExpressionParser(text).parse().evaluate();
    }

    @Test
    public void computesWithPrecedenceAndParentheses() {
        assertEquals(14.0, eval("2+3*4"), 0);
        assertEquals(20.0, eval("(2+3)*4"), 0);
        assertEquals(2.5, eval("10/4"), 0);
        assertEquals(-3.0, eval("-(1+2)"), 0);
        assertEquals(0.75, eval("0.5+0.25"), 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesATrailingOperator() {
        eval("5+");
    }

    @Test(expected = IllegalArgumentException.class)
    public void refusesAnUnclosedParenthesis() {
        eval("(1+2");
    }

    @Test(expected = ArithmeticException.class)
    public void refusesDivisionByZero() {
        eval("1/0");
    }
}
