/*
 * A checked exception adding no fields or constructors to those of Exception.
 */
package com.drarovan.ramona.expression.eval;

public class ExpectedNumericValueInUnarayMinusException extends Exception {
}
