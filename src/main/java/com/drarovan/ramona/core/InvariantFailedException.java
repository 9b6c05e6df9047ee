package com.drarovan.ramona.core;

import unnamed.BaseException;

/** Thrown when an object of the model is found in a state its class does not allow. */
public class InvariantFailedException extends BaseException {
}
