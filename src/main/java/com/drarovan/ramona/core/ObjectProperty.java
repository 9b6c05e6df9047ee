package com.drarovan.ramona.core;

/** The binding of one object (or enum) field of one object: the holders bound to the field are kept under it. */
public final class ObjectProperty implements ReferenceProperty {
}
