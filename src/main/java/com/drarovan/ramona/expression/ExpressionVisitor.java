/*
 * Declares an overloaded visit method for each expression node class, each returning Object. The
 * node classes come from two places: this package (for example IfExpression or MethodCall) and
 * package unnamed (for example IntegerAdd, LongLess, DoubleToInteger or MapGet). Java picks an
 * overload from the argument's compile-time type, so a caller must hold a node under its concrete
 * class for the matching visit to be chosen. Every implementing class must define all these
 * abstract methods, so adding a node type here means adding its visit to each implementation. Most
 * methods declare the same six exceptions from the eval package; a few declare fewer, and
 * CastExpression declares one more.
 */
package com.drarovan.ramona.expression;

import com.drarovan.ramona.expression.eval.BadTypeCastException;
import com.drarovan.ramona.expression.eval.ExpectedNumericValueInUnarayMinusException;
import com.drarovan.ramona.expression.eval.IndexedMemberAccessOutOfRangeException;
import com.drarovan.ramona.expression.eval.MemberAccessOnNullObjectException;
import com.drarovan.ramona.expression.eval.RuntimeSemanticException;
import com.drarovan.ramona.expression.eval.ValueCannotBeChangedException;

import unnamed.ArrayCreation;
import unnamed.CompoundAssignment;
import unnamed.DoubleAdd;
import unnamed.DoubleDivide;
import unnamed.DoubleEqual;
import unnamed.DoubleGreater;
import unnamed.DoubleGreaterOrEqual;
import unnamed.DoubleLess;
import unnamed.DoubleLessOrEqual;
import unnamed.IntegerPower;
import unnamed.IntegerShiftLeft;
import unnamed.IntegerShiftRight;
import unnamed.IntegerUnsignedShiftRight;
import unnamed.ListConcat;
import unnamed.ListGet;
import unnamed.ListSize;
import unnamed.LocalVariableDeclaration;
import unnamed.LongAdd;
import unnamed.LongDivide;
import unnamed.LongEqual;
import unnamed.LongGreater;
import unnamed.LongGreaterOrEqual;
import unnamed.LongLess;
import unnamed.LongLessOrEqual;
import unnamed.LongMultiply;
import unnamed.LongNotEqual;
import unnamed.LongSubtract;
import unnamed.LongNegate;
import unnamed.LongToDouble;
import unnamed.LongToInteger;
import unnamed.MapGet;
import unnamed.MapPut;
import unnamed.MapSize;
import unnamed.ObjectEqual;
import unnamed.ObjectNotEqual;
import unnamed.DoubleMultiply;
import unnamed.DoubleNotEqual;
import unnamed.DoubleSubtract;
import unnamed.DoubleNegate;
import unnamed.DoubleToInteger;
import unnamed.DoubleToLong;
import unnamed.IntegerAdd;
import unnamed.IntegerDivide;
import unnamed.IntegerEqual;
import unnamed.IntegerGreater;
import unnamed.IntegerGreaterOrEqual;
import unnamed.IntegerLess;
import unnamed.IntegerLessOrEqual;
import unnamed.IntegerMultiply;
import unnamed.IntegerNotEqual;
import unnamed.IntegerSubtract;
import unnamed.IntegerNegate;
import unnamed.IntegerToDouble;
import unnamed.IntegerToLong;
import unnamed.IntegerIncrement;
import unnamed.IntegerDecrement;
import unnamed.IntegerBitwiseAnd;
import unnamed.IntegerBitwiseOr;
import unnamed.IntegerBitwiseXor;
import unnamed.IntegerComplement;
import unnamed.IntegerModulo;
import unnamed.StringConcat;
import unnamed.BooleanAnd;
import unnamed.BooleanEqual;
import unnamed.BooleanNot;
import unnamed.BooleanNotEqual;
import unnamed.BooleanOr;
import unnamed.BooleanXor;

/**
 * Visitor over the nodes of an expression tree; each node type has its own visit method.
 */
public interface ExpressionVisitor
{
   /**
    * Has no throws clause. An implementation's override therefore cannot throw any checked
    * exception, including any of those the other methods declare.
    */
   public Object visit (EmptyExpression expr);
   /**
    * Also has no throws clause, like EmptyExpression. An override that needs to report a failure
    * here can only do so with an unchecked exception.
    */
   public Object visit (ParameterReference expr);
   /**
    * Has no throws clause. A visitor that stores state can answer this node without any of the
    * failure paths the compound nodes allow.
    */
   public Object visit (ThisExpression expr);
   /**
    * Declares no exceptions, unlike MemberAccess further down, which declares
    * MemberAccessOnNullObjectException. An override for FieldReference cannot add that exception
    * to its signature.
    */
   public Object visit (FieldReference expr);
   /**
    * Has no throws clause. UnknownTypeNameException, which the CastExpression overload declares,
    * cannot be thrown as a checked exception from an override of this method.
    */
   public Object visit(TypeLiteral expr) ;
   /**
    * IncrementExpression is a type in this package and is a different overload from
    * IntegerIncrement, which is imported from unnamed. Both must be implemented separately. The
    * call is routed by the static type of the argument, so the two never stand in for each other.
    */
   public Object visit(IncrementExpression  expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * Pairs with IncrementExpression and carries the same six-exception throws clause. It is
    * distinct from the IntegerDecrement overload that is declared further down.
    */
   public Object visit(DecrementExpression  expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * Carries the full list of six exceptions. An implementing method may declare any subset of
    * them, or none, since an override may narrow a throws clause but never widen it.
    */
   public Object visit (WhileLoopExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ObjectNotEqual comes from package unnamed. It is matched by the ObjectEqual overload declared
    * later, and the two share one throws clause.
    */
   public Object visit (ObjectNotEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * This is the only overload whose throws clause lists exactly one exception. An override can
    * therefore throw MemberAccessOnNullObjectException but none of the other five as checked
    * exceptions.
    */
   public Object visit (MemberAccess expr)  throws MemberAccessOnNullObjectException;
   /**
    * Has no throws clause, like ParameterReference and FieldReference. Callers that invoke this
    * overload directly need no try block for the eval exceptions.
    */
   public Object visit (VariableReference expr);
   
   /**
    * IfExpression takes the full six-exception list. A caller holding an expression of this type
    * must handle or propagate all six.
    */
   public Object visit (IfExpression expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerIncrement is the overload imported from unnamed, not IncrementExpression. A visitor
    * has to supply both, even if one delegates to the other.
    */
   public Object visit (IntegerIncrement expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LocalVariableDeclaration from unnamed and VariableDeclaration from this package are separate
    * overloads on neighbouring lines. Neither one can receive the other's nodes.
    */
   public Object visit (LocalVariableDeclaration expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * VariableDeclaration is this package's declaration node and takes the same six exceptions as
    * LocalVariableDeclaration.
    */
   public Object visit (VariableDeclaration expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ReturnExpression has an Object result like every other visit. Whatever an implementation
    * returns for it reaches the caller with no narrower static type.
    */
   public Object visit (ReturnExpression expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * MethodCall, FunctionCall and ConstructorCall are three independent overloads, and all three
    * declare the same six exceptions.
    */
   public Object visit (MethodCall expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LogicalAndExpression is a type in this package. It is a separate overload from BooleanAnd,
    * which is imported from unnamed and declared later.
    */
   public Object visit (LogicalAndExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LogicalOrExpression is likewise distinct from the BooleanOr overload, even though both share
    * the six-exception throws clause.
    */
   public Object visit (LogicalOrExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ForLoopExpression sits apart from WhileLoopExpression in the declaration order but has an
    * identical throws clause.
    */
   public Object visit (ForLoopExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * FunctionCall differs from MethodCall only in its parameter type. An argument typed as one of
    * them never reaches the other's overload.
    */
   public Object visit (FunctionCall expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LogicalNotExpression is separate from the BooleanNot overload from unnamed, which is declared
    * later.
    */
   public Object visit (LogicalNotExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ElementAccess declares IndexedMemberAccessOutOfRangeException among its six. The ListGet and
    * MapGet overloads also declare it.
    */
   public Object visit (ElementAccess expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ConditionalExpression and IfExpression are different overloads with the same throws clause.
    */
   public Object visit (ConditionalExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleLiteral has no throws clause and is separate from FloatLiteral, which is declared near
    * the end.
    */
   public Object visit (DoubleLiteral expr) ;
   /**
    * LongLiteral and IntegerLiteral are distinct overloads, and neither declares exceptions.
    */
   public Object visit (LongLiteral expr);
   /**
    * AssignmentExpression is separate from CompoundAssignment, which is imported from unnamed and
    * declared later. Both list ValueCannotBeChangedException among their six.
    */
   public Object visit (AssignmentExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * StringLiteral has no throws clause. It is separate from the StringConcat overload imported
    * from unnamed.
    */
   public Object visit (StringLiteral expr);
   
   /**
    * BlockExpression and SequenceExpression are separate overloads and share the same
    * six-exception clause.
    */
   public Object visit (BlockExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * EqualityExpression belongs to this package. The typed equality nodes, such as IntegerEqual,
    * LongEqual, DoubleEqual, BooleanEqual and ObjectEqual, each have their own overloads from
    * unnamed.
    */
   public Object visit (EqualityExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ParenthesizedExpression has its own overload. A visitor must therefore handle the wrapper
    * node itself rather than receive its inner expression directly.
    */
   public Object visit (ParenthesizedExpression expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ListLiteral and ListConcat are separate overloads; the latter is imported from unnamed.
    */
   public Object visit (ListLiteral expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * SequenceExpression declares the same exceptions as BlockExpression.
    */
   public Object visit (SequenceExpression expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * MapLiteral is separate from the MapPut, MapGet and MapSize overloads imported from unnamed.
    */
   public Object visit (MapLiteral expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * SwitchExpression carries the full six-exception clause.
    */
   public Object visit (SwitchExpression expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ArrayLiteral is distinct from ArrayCreation, which is imported from unnamed.
    */
   public Object visit (ArrayLiteral expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerLiteral has no throws clause, like the other literal overloads.
    */
   public Object visit (IntegerLiteral expr) ;

   
   /**
    * NullLiteral has no throws clause. Whatever Object an implementation returns for it is passed
    * to the caller unchanged.
    */
   public Object visit (NullLiteral expr) ;
   /**
    * BooleanLiteral has no throws clause.
    */
   public Object visit (BooleanLiteral expr);


   /**
    * ConstructorCall declares the same six exceptions as MethodCall and FunctionCall.
    */
   public Object visit (ConstructorCall expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * CharacterLiteral declares no exceptions.
    */
   public Object visit (CharacterLiteral expr);
   /**
    * FloatLiteral declares no exceptions and is a separate overload from DoubleLiteral.
    */
   public Object visit (FloatLiteral expr);

   /**
    * InstanceOfExpression takes the six-exception clause, but not the UnknownTypeNameException
    * that CastExpression adds.
    */
   public Object visit (InstanceOfExpression expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * ArrayCreation comes from unnamed and is distinct from this package's ArrayLiteral.
    */
   public Object visit (ArrayCreation expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongAdd is one of the overloads named with a Long prefix. Others include LongSubtract,
    * LongMultiply, LongDivide, LongNegate and the Long comparisons.
    */
   public Object visit (LongAdd expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleNegate, IntegerNegate, LongNegate and UnaryMinusExpression are four separate overloads,
    * all sharing the six-exception throws clause.
    */
   public Object visit (DoubleNegate expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * ListGet, like ElementAccess, declares IndexedMemberAccessOutOfRangeException.
    */
   public Object visit (ListGet expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   /**
    * ListConcat is one of the three List overloads, together with ListGet and ListSize.
    */
   public Object visit (ListConcat expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   /**
    * ObjectEqual pairs with ObjectNotEqual, which is declared near the top of the interface.
    */
   public Object visit (ObjectEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   /**
    * IntegerNegate is a separate overload from LongNegate and DoubleNegate.
    */
   public Object visit (IntegerNegate expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   
   /**
    * ListSize declares the same six exceptions as ListGet, even though it takes no index.
    */
   public Object visit (ListSize expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   
   /**
    * UnaryMinusExpression belongs to this package. The exception named
    * ExpectedNumericValueInUnarayMinusException appears in its clause, as it does in every other
    * six-exception clause.
    */
   public Object visit (UnaryMinusExpression expr)  throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   /**
    * StringConcat is imported from unnamed and is distinct from StringLiteral.
    */
   public Object visit (StringConcat expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   /**
    * IntegerDecrement pairs with IntegerIncrement and is distinct from DecrementExpression.
    */
   public Object visit (IntegerDecrement expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException ;
   
   /**
    * IntegerShiftLeft, IntegerShiftRight and IntegerUnsignedShiftRight are three separate shift
    * overloads.
    */
   public Object visit (IntegerShiftLeft expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerUnsignedShiftRight has its own overload, apart from IntegerShiftRight.
    */
   public Object visit (IntegerUnsignedShiftRight expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerPower is one of the overloads whose node type has an Integer prefix.
    */
   public Object visit (IntegerPower expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerBitwiseAnd is one of the bitwise overloads, together with IntegerBitwiseOr,
    * IntegerBitwiseXor and IntegerComplement.
    */
   public Object visit (IntegerBitwiseAnd expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerShiftRight is declared apart from the other two shift overloads but has the same
    * clause.
    */
   public Object visit (IntegerShiftRight expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerBitwiseXor is distinct from BooleanXor, which is declared later.
    */
   public Object visit (IntegerBitwiseXor expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerBitwiseOr is distinct from BooleanOr and LogicalOrExpression.
    */
   public Object visit (IntegerBitwiseOr expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerModulo has the same six-exception clause as the other Integer arithmetic overloads.
    */
   public Object visit (IntegerModulo expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerComplement takes one node type, separate from the IntegerNegate overload.
    */
   public Object visit (IntegerComplement expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * LongMultiply is one of the Long arithmetic overloads.
    */
   public Object visit (LongMultiply expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongSubtract is one of the Long arithmetic overloads.
    */
   public Object visit (LongSubtract expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * LongLessOrEqual begins the Long comparison overloads. The same set of six comparison names is
    * repeated with Integer and Double prefixes.
    */
   public Object visit (LongLessOrEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongDivide is declared between the comparison overloads but takes the same clause.
    */
   public Object visit (LongDivide expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * LongNotEqual pairs with LongEqual.
    */
   public Object visit (LongNotEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongGreater is one of the Long comparison overloads.
    */
   public Object visit (LongGreater expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * LongEqual is one of the Long comparison overloads.
    */
   public Object visit (LongEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongLess is one of the Long comparison overloads.
    */
   public Object visit (LongLess expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * LongGreaterOrEqual completes the six Long comparison overloads.
    */
   public Object visit (LongGreaterOrEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongToInteger is one of six conversion overloads named Source To Target. The others are
    * LongToDouble, IntegerToLong, IntegerToDouble, DoubleToInteger and DoubleToLong.
    */
   public Object visit (LongToInteger expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerAdd begins a block of Integer arithmetic and comparison overloads.
    */
   public Object visit (IntegerAdd expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerMultiply is one of the Integer arithmetic overloads.
    */
   public Object visit (IntegerMultiply expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerSubtract is one of the Integer arithmetic overloads.
    */
   public Object visit (IntegerSubtract expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerLessOrEqual is one of the six Integer comparison overloads.
    */
   public Object visit (IntegerLessOrEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerDivide is one of the Integer arithmetic overloads.
    */
   public Object visit (IntegerDivide expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerNotEqual pairs with IntegerEqual.
    */
   public Object visit (IntegerNotEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerGreater is one of the Integer comparison overloads.
    */
   public Object visit (IntegerGreater expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerEqual is distinct from the generic EqualityExpression overload.
    */
   public Object visit (IntegerEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerLess is one of the Integer comparison overloads.
    */
   public Object visit (IntegerLess expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * IntegerGreaterOrEqual completes the Integer comparison overloads.
    */
   public Object visit (IntegerGreaterOrEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * IntegerToDouble is one of the conversion overloads.
    */
   public Object visit (IntegerToDouble expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleAdd begins the Double arithmetic overloads.
    */
   public Object visit (DoubleAdd expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleMultiply is one of the Double arithmetic overloads.
    */
   public Object visit (DoubleMultiply expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleSubtract is one of the Double arithmetic overloads.
    */
   public Object visit (DoubleSubtract expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleLessOrEqual is one of the Double comparison overloads.
    */
   public Object visit (DoubleLessOrEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleDivide is one of the Double arithmetic overloads.
    */
   public Object visit (DoubleDivide expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleNotEqual pairs with DoubleEqual.
    */
   public Object visit (DoubleNotEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleGreater is one of the Double comparison overloads.
    */
   public Object visit (DoubleGreater expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleEqual is distinct from EqualityExpression and from ObjectEqual.
    */
   public Object visit (DoubleEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleLess is one of the Double comparison overloads.
    */
   public Object visit (DoubleLess expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleGreaterOrEqual completes the Double comparison overloads.
    */
   public Object visit (DoubleGreaterOrEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * BooleanAnd is imported from unnamed and is separate from LogicalAndExpression.
    */
   public Object visit (BooleanAnd expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * BooleanXor belongs with BooleanAnd, BooleanOr and BooleanNot.
    */
   public Object visit (BooleanXor expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * BooleanNot is separate from LogicalNotExpression.
    */
   public Object visit (BooleanNot expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * BooleanEqual pairs with BooleanNotEqual.
    */
   public Object visit (BooleanEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * BooleanOr is separate from LogicalOrExpression and IntegerBitwiseOr.
    */
   public Object visit (BooleanOr expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * BooleanNotEqual pairs with BooleanEqual.
    */
   public Object visit (BooleanNotEqual expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * DoubleToInteger is one of the conversion overloads.
    */
   public Object visit (DoubleToInteger expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   
   /**
    * DoubleToLong is one of the conversion overloads.
    */
   public Object visit (DoubleToLong expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * CompoundAssignment is distinct from AssignmentExpression. Both list
    * ValueCannotBeChangedException.
    */
   public Object visit (CompoundAssignment expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

   /**
    * IntegerToLong is one of the conversion overloads.
    */
   public Object visit (IntegerToLong expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * This is the only overload whose clause adds UnknownTypeNameException. The name is not
    * imported, so it resolves to the class of that name in this package.
    */
   public Object visit (CastExpression expr)  throws UnknownTypeNameException, BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * MapPut is one of the three Map overloads, together with MapGet and MapSize.
    */
   public Object visit (MapPut expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * MapGet declares the same six exceptions, including IndexedMemberAccessOutOfRangeException.
    */
   public Object visit (MapGet expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongToDouble is one of the conversion overloads.
    */
   public Object visit (LongToDouble expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * LongNegate is the Long counterpart of IntegerNegate and DoubleNegate.
    */
   public Object visit (LongNegate expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;
   /**
    * MapSize closes the list of overloads. Any new node type added after it still has to be
    * implemented by every visitor.
    */
   public Object visit (MapSize expr) throws BadTypeCastException, ExpectedNumericValueInUnarayMinusException, IndexedMemberAccessOutOfRangeException, MemberAccessOnNullObjectException, RuntimeSemanticException, ValueCannotBeChangedException;

}
