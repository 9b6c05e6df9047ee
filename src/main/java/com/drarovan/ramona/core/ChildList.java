package com.drarovan.ramona.core;

import java.util.AbstractList;

import unnamed.ObjectListFieldType;

/** A live view of one list field of one object. */
public class ChildList extends AbstractList<Element> {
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

   private final ModelObject owner;
   private final ObjectListFieldType field;
}
