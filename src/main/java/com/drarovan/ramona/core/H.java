package com.drarovan.ramona.core;

/** Transaction under its obfuscated name (PendingInvocation, abQ). */
public interface H {
}
