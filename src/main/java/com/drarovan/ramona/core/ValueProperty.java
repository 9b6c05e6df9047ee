package com.drarovan.ramona.core;

/** The handle of a value field of one object. */
public interface ValueProperty extends Property, Observable {
}
