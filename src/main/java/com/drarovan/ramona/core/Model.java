package com.drarovan.ramona.core;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The model the program's objects belong to (there is one). Tasks posted to it run one at a time, each with the model
 * to itself; the model has no thread of its own, so a task runs in the thread that posts it.
 */
public final class Model implements ObjectContext {
   public static Model of(Object object) {
      return INSTANCE;
   }

   /** The object's id, made the first time it is asked for. */
   public static ObjectId getId(Object object) {
      synchronized (ids) {
         return ids.computeIfAbsent(object, o -> new ObjectId(++lastId));
      }
   }

   public synchronized void post(ModelTask task) {
      task.run(this);
   }

   private Model() {
   }

   private static final Model INSTANCE = new Model();
   private static final Map<Object, ObjectId> ids = new WeakHashMap<>();
   private static long lastId;
}
