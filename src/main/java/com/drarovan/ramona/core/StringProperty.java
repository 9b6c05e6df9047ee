package com.drarovan.ramona.core;

/** The binding of one string field of one object: the holders bound to the field are kept under it. */
public final class StringProperty implements ValueProperty {
}
