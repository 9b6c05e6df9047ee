/*
 * A checked exception that only inherits Exception's constructors and state.
 */
package com.drarovan.ramona.expression.eval;

public class ValueCannotBeChangedException extends Exception {
}
