package unnamed;

/** A section of a launcher clip's properties: a field of LauncherClipProperties whose value is an object. */
public abstract class PropertySection extends Field {
   protected PropertySection(String name, int id) {
      super(name, id);
   }

   @Override
   public ValueType getOwnerType() {
      // Every section has the launcher clip properties as its owner, read from Application on each
      // call.
      return Application.getLauncherClipProperties();
   }
}
