package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/** A command of an object type, run on one of its objects with a list of arguments. */
public abstract class Command {
   protected Command(String name, int id) {
      this.name = name;
      this.id = id;
   }

   public String getName() {
      return name;
   }

   protected void addArgument(CommandArgument argument) {
      arguments.add(argument);
   }

   public List<CommandArgument> getArguments() {
      return Collections.unmodifiableList(arguments);
   }

   public void setAttribute(String attribute, Object value) {
      attributes.put(attribute, value);
   }

   public Object getAttribute(String attribute) {
      return attributes.get(attribute);
   }

   /** The init hook: the owner type calls it when it registers the command. */
   protected void configure() {
   }

   public abstract ValueType getOwnerType();

   public abstract ValueType getReturnType();

   public abstract Object execute(ModelObject object, List arguments);

   private final String name;
   private final int id;
   private final List<CommandArgument> arguments = new ArrayList<>();
   private final Map<String, Object> attributes = new HashMap<>();
}
