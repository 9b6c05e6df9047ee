package com.drarovan.ramona.core;

/** ModelObject under its obfuscated name (FloatDocument): the base of the document. */
public abstract class Q extends ModelObject {
}
