package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * The base of the document type's commands whose classes are missing under obfuscated names (agL, agH, ...): each is
 * named after its class and takes no arguments. Their init hook b() and their work are not in these files: the hook
 * marks the command initialized, and running one is refused.
 */
abstract class FloatDocumentCommand extends Command {
   FloatDocumentCommand() {
      super(null, 0);
   }

   @Override
   public String getName() {
      return getClass().getSimpleName();
   }

   @Override
   public ValueType getOwnerType() {
      return ObjectTypes.floatDocumentType();
   }

   @Override
   public ValueType getReturnType() {
      return VoidType.instance();
   }

   @Override
   public Object execute(ModelObject object, List arguments) {
      throw new UnsupportedOperationException(getName() + ": what it does is not part of this code");
   }

   void init() {
      setAttribute("initialized", Boolean.TRUE);
   }
}
