package com.drarovan.ramona.core;

/** A field's binding, as an automation target. */
public interface Target {
}
