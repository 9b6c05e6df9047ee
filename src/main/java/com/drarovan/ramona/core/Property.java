package com.drarovan.ramona.core;

/** The handle of one field of one object. */
public interface Property {
}
