/*
 * A checked exception with no members beyond those of Exception.
 */
package com.drarovan.ramona.expression.eval;

public class RuntimeSemanticException extends Exception {
}
