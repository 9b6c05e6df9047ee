package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Q;

/**
 * ObjectType under the obfuscated names FloatDocument uses: e_() is registerType, b() initialize, c() reset,
 * createContext() makes the object, a(...) names the super type or registers a field or command.
 */
public abstract class auB extends ObjectType {
   protected auB(String name, int id) {
      super(name, id);
   }

   @Override
   public final void registerType() {
      e_();
   }

   @Override
   public final void initialize() {
      b();
   }

   @Override
   public final void reset() {
      c();
   }

   public void e_() {
   }

   public void b() {
   }

   public void c() {
   }

   public abstract boolean isEngineEnabled();

   protected abstract Q createContext();

   @Override
   protected final ModelObject createContainer() {
      return createContext();
   }

   protected final void a(ObjectType superType) {
      setSuperType(superType);
   }

   protected final void a(Field field) {
      addField(field);
   }

   protected final void a(Command command) {
      addCommand(command);
   }
}
