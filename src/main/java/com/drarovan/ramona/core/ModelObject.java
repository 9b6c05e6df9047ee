package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.Field;
import unnamed.ListChangeListener;
import unnamed.ObjectListFieldType;
import unnamed.ObjectType;
import unnamed.ValueHolder;
import unnamed.ValueType;

/**
 * An object of the model. Its subclass holds the field values; the holders bound to a value field (kept under the
 * field's binding) and the listeners of a list field (kept under the field) are kept here and told of each change.
 */
public abstract class ModelObject implements Element {
   /** Called once the object is made and its fields hold their first values. */
   public void completeCreation() {
      created = true;
   }

   public boolean isCreated() {
      return created;
   }

   public boolean isAlive() {
      return created;
   }

   /** The type that made the object; null for an object made outside the types. */
   public ObjectType getObjectType() {
      return objectType;
   }

   public ValueType getType() {
      return getObjectType();
   }

   /** Called by the type that makes the object. */
   public void initType(ObjectType type) {
      objectType = type;
   }

   /** Whether its type's store keeps this very object. */
   public boolean isRegistered() {
      return getObjectType() != null && getObjectType().keeps(this);
   }

   /** The copy of the object that its type gives. */
   public ModelObject duplicateObject() {
      return getObjectType().copyOf(this);
   }

   public Element duplicate() {
      return duplicateObject();
   }

   /** Seals the object: it is a cache's copy, handed out to be read, not changed. */
   public void seal() {
      sealed = true;
   }

   public boolean isSealed() {
      return sealed;
   }

   /** The state an undo step saves; this base has none. */
   public Object saveState() {
      return null;
   }

   /** Puts back the state saveState gave. */
   public void restoreState(Object state) {
   }

   /** Checks the rules that the object's state obeys; a subclass adds its own. */
   public void checkInvariants() throws InvariantFailedException {
   }

   /** Hooks around the changes of a list field; the model keeps no undo history, so they do nothing here. */
   protected void beforeInsert(Field field, ModelObject owner, Element element, int index) {
   }

   protected void afterInsert(Element element) {
   }

   protected void beforeRemove(Field field, ModelObject owner, Element element, int index) {
   }

   protected void beforeClear(Field field, ModelObject owner) {
   }

   /** Binds a holder to a value field (key: its binding) or a listener to a list field (key: the field). */
   protected void addObserver(Object key, Object observer) {
      if (observers == null) {
         observers = new HashMap<>();
      }
      observers.computeIfAbsent(key, k -> new LinkedHashSet<>()).add(observer);
   }

   protected void removeObserver(Object key, Object observer) {
      if (observers != null && observers.containsKey(key)) {
         observers.get(key).remove(observer);
      }
   }

   /** Hands the field's new value to each holder bound under the binding, once. */
   protected void fireChanged(Object binding, Object value) {
      for (Object holder : observersOf(binding)) {
         ((ValueHolder) holder).eventOccurred(value);
      }
   }

   /** Inserts the element into a list field and tells the field's listeners; returns the list, made if it was null. */
   protected List insertElement(List list, ObjectListFieldType field, Element element, int index) {
      if (list == null) {
         list = new ArrayList();
      }
      list.add(index, element);
      for (Object listener : observersOf(field)) {
         ((ListChangeListener) listener).itemsInserted(new ChildList(this, field), index, 1);
      }
      return list;
   }

   /** Tells the field's listeners, then removes the element at the index from the list field. */
   protected void removeElement(List list, ObjectListFieldType field, int index) {
      for (Object listener : observersOf(field)) {
         ((ListChangeListener) listener).itemsRemoved(new ChildList(this, field), index, 1);
      }
      list.remove(index);
   }

   /** Tells the field's listeners, then empties the list field. */
   protected void clearElements(List list, ObjectListFieldType field) {
      if (list == null || list.isEmpty()) {
         return;
      }
      for (Object listener : observersOf(field)) {
         ((ListChangeListener) listener).itemsRemoved(new ChildList(this, field), 0, list.size());
      }
      list.clear();
   }

   private List<Object> observersOf(Object key) {
      return observers == null || !observers.containsKey(key) ? List.of() : new ArrayList<>(observers.get(key));
   }

   private boolean created;
   private ObjectType objectType;
   private boolean sealed;
   private Map<Object, Set<Object>> observers;
}
