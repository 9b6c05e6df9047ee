/*
 * A checked exception with nothing of its own; callers must catch or declare it.
 */
package com.drarovan.ramona.expression.eval;

public class BadTypeCastException extends Exception {
}
