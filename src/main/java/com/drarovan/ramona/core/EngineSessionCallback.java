package com.drarovan.ramona.core;

/** Work that runs on the audio engine's thread. */
public abstract class EngineSessionCallback {
   public abstract void execute(EngineSession session);
}
