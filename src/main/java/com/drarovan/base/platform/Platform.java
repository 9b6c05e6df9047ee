package com.drarovan.base.platform;

/** What the program needs of the platform it runs on. */
public final class Platform {
   /** Prepares the calling thread for the platform's native calls; plain Java threads need nothing more. */
   public static void initializeThread() {
   }

   private Platform() {
   }
}
