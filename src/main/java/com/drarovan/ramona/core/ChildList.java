package com.drarovan.ramona.core;

import java.util.AbstractList;

import unnamed.ObjectListFieldType;
import unnamed.ObservableList;

/** A live view of one list field of one object. */
public class ChildList extends AbstractList<Element> implements ObservableList {
   public ChildList(ModelObject owner, ObjectListFieldType field) {
      this.owner = owner;
      this.field = field;
   }

   @Override
   public Element get(int index) {
      return field.getElement(owner, index);
   }

   @Override
   public int size() {
      return field.getSize(owner);
   }

   /** A child list holds its owner's own children: the first level under it. */
   @Override
   public int getLevel() {
      return 1;
   }

   private final ModelObject owner;
   private final ObjectListFieldType field;
}
