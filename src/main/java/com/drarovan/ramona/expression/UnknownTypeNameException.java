/*
 * A checked exception with no members beyond those Exception gives it.
 */
package com.drarovan.ramona.expression;

public class UnknownTypeNameException extends Exception {
}
