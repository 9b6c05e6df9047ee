package com.drarovan.ramona.core;

/** What a kind's build runs in (the GUI's builder, which is not part of this code). */
public interface BuildContext {
}
