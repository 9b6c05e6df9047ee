package com.drarovan.ramona.expression;

// A node of an expression tree; ExpressionVisitor visits it.
public class LongLiteral {
}
