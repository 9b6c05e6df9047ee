package com.drarovan.ramona.core;

/** The binding of one double field of one object: the holders bound to the field are kept under it. */
public final class DoubleValue implements Control, Target, Parameter {
}
