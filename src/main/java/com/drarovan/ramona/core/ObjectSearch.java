package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceChain;
import unnamed.ItemFilter;

/** Finds the objects of a class under an object: the object itself, or a device chain's devices. */
public final class ObjectSearch {
   public static List findAll(Object root, Class type, ItemFilter filter) {
      List found = new ArrayList();
      for (Object object : root instanceof DeviceChain ? ((DeviceChain) root).getDevices() : List.of(root)) {
         if (type.isInstance(object) && (filter == null || filter.accepts(object))) {
            found.add(object);
         }
      }
      return found;
   }

   private ObjectSearch() {
   }
}
