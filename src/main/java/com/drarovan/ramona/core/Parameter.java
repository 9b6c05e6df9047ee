package com.drarovan.ramona.core;

/** A field's binding, as a parameter. */
public interface Parameter {
}
