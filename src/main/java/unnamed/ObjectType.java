package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/**
 * A type of model objects: it registers the fields and commands of its objects and makes them. The registry
 * (ObjectTypes) creates each type once and runs registerType, then initialize, on every type.
 */
public class ObjectType extends ValueType {
   public ObjectType(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return name;
   }

   /** The class id that files give the type's objects; 0 where the files don't name it. */
   public int getId() {
      return id;
   }

   /** Whether the type's objects are made only as objects of its sub types. */
   public boolean isAbstract() {
      return false;
   }

   /** First phase: names the super type. */
   public void registerType() {
   }

   /** Second phase: registers the fields and commands. */
   public void initialize() {
   }

   public void reset() {
   }

   public boolean isPersistent() {
      return true;
   }

   /** Whether the objects of this type are left out of the document: the other side of isPersistent. */
   public boolean isTransient() {
      return !isPersistent();
   }

   protected void setSuperType(ObjectType superType) {
      this.superType = superType;
   }

   /** Registers the field, running its init hook. */
   protected void addField(Field field) {
      field.configure();
      fields.put(field.getName(), field);
   }

   /** Registers the command, running its init hook. */
   protected void addCommand(Command command) {
      command.configure();
      commands.put(command.getName(), command);
   }

   /** Keeps the type's objects by value: copyOf gives the one kept. */
   protected void addStore(ChecksumStore store) {
      this.store = store;
   }

   /** The fields of the super types, then those of this type. */
   public List<Field> getFields() {
      List<Field> all = superType != null ? superType.getFields() : new ArrayList<>();
      all.addAll(fields.values());
      return all;
   }

   /** The field of this type or of a super type with that name, or null. */
   public Field getField(String fieldName) {
      Field field = fields.get(fieldName);
      return field != null || superType == null ? field : superType.getField(fieldName);
   }

   /** The command of this type or of a super type with that name, or null. */
   public Command getCommand(String commandName) {
      Command command = commands.get(commandName);
      return command != null || superType == null ? command : superType.getCommand(commandName);
   }

   /** Runs the named command on the object, after checking the arguments against the command's argument types. */
   public Object execute(String commandName, ModelObject object, List arguments) {
      Command command = getCommand(commandName);
      if (command == null) {
         throw new IllegalArgumentException("no command " + commandName + " on " + name);
      }
      List<CommandArgument> expected = command.getArguments();
      if (arguments.size() != expected.size()) {
         throw new IllegalArgumentException(commandName + " takes " + expected.size() + " arguments, not " + arguments.size());
      }
      for (int i = 0; i < expected.size(); i++) {
         if (!expected.get(i).getType().isValue(arguments.get(i))) {
            throw new IllegalArgumentException("bad " + expected.get(i).getName() + " for " + commandName + ": " + arguments.get(i));
         }
      }
      return command.execute(object, arguments);
   }

   /** Makes a new object of this type, its fields holding their first values. */
   public ModelObject create() {
      ModelObject object = createContainer();
      object.initType(this);
      for (Field field : getFields()) {
         field.initDefault(object);
      }
      object.completeCreation();
      return object;
   }

   /** The copy of the element: where the type has a store, the object it keeps for that value; else a new object. */
   public ModelObject copyOf(Element element) {
      if (store != null) {
         return store.keep((ModelObject) element);
      }
      ModelObject copy = create();
      for (Field field : getFields()) {
         field.setValueObject(copy, field.getValueObject((ModelObject) element));
      }
      return copy;
   }

   /** Whether the type's store keeps this very object. */
   public boolean keeps(ModelObject object) {
      return store != null && store.keeps(object);
   }

   /** Makes the bare object; a type whose objects are made elsewhere makes none. */
   protected ModelObject createContainer() {
      throw new UnsupportedOperationException(name + " makes no objects");
   }

   /** The element as an object of this type. */
   public ModelObject resolve(Element element) {
      return (ModelObject) element;
   }

   @Override
   public boolean isValue(Object value) {
      return value instanceof ModelObject;
   }

   private final String name;
   private final int id;
   private ObjectType superType;
   private ChecksumStore store;
   private final Map<String, Field> fields = new LinkedHashMap<>();
   private final Map<String, Command> commands = new LinkedHashMap<>();
}
