package com.drarovan.ramona.core;

import unnamed.Application;
import unnamed.AudioEngine;

/** The program's link to the audio engine (AudioEngine): runs callbacks on the engine's thread. */
public final class EngineSession {
   /** The session of the application's engine. */
   public static EngineSession forApplication(Application application) {
      return application.getEngineSession();
   }

   public EngineSession(AudioEngine engine) {
      this.engine = engine;
   }

   public boolean isActive() {
      return engine.isRunning();
   }

   /** Runs the callback on the engine's thread, later. */
   public void invokeLater(EngineSessionCallback callback) {
      engine.execute(() -> callback.execute(this), false);
   }

   /** Runs the callback on the engine's thread, and waits for it. */
   public void invokeAndWait(EngineSessionCallback callback) {
      engine.execute(() -> callback.execute(this), true);
   }

   public AudioEngine getEngine() {
      return engine;
   }

   private final AudioEngine engine;
}
