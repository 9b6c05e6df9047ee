package com.drarovan.ramona.core;

/** What holders can be bound to: the holders bound to a field are kept under its handle. */
public interface Observable {
}
