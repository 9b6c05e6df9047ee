package com.drarovan.ramona.core;

/** A field's binding, as a control sees it. */
public interface Control {
}
