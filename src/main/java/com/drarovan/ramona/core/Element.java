package com.drarovan.ramona.core;

/** An object that can stand in a list field of another object. */
public interface Element {
}
