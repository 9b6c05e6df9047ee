package com.drarovan.ramona.core;

/** The binding of one integer field of one object: the holders bound to the field are kept under it. */
public final class IntegerValue implements Control, Target, Parameter, ValueProperty {
}
