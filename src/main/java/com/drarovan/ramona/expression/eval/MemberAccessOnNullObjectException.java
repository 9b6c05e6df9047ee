/*
 * A checked exception with no members beyond Exception's; throwing methods must declare it.
 */
package com.drarovan.ramona.expression.eval;

public class MemberAccessOnNullObjectException extends Exception {
}
