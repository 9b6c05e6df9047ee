package com.drarovan.ramona.core;

/** The binding of one boolean field of one object: the holders bound to the field are kept under it. */
public final class BooleanValue implements Control, Target, Parameter {
}
