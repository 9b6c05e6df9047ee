package com.drarovan.ramona.core;

/** The context that objects live and load in: the model (Model). */
public interface ObjectContext {
}
