package com.drarovan.ramona.core;

/** An object that an object field of another object can refer to. */
public interface ReferenceableObject {
}
