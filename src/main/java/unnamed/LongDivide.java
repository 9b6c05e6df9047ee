package unnamed;

// A node of an expression tree; ExpressionVisitor visits it.
public class LongDivide {
}
