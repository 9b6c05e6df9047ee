package com.drarovan.ramona.core;

/** The handle of a field of one object that refers to another object or value. */
public interface ReferenceProperty extends Property, Observable {
}
