package com.drarovan.ramona.core;

/** The binding of one colour field of one object: the holders bound to the field are kept under it. */
public final class ColorProperty implements ValueProperty {
}
