package unnamed;

import com.drarovan.ramona.core.ModelObject;

/** The value of a section of a clip's properties; it stands in one section of one clip at a time. */
public class PropertyValue extends ModelObject {
   /** Binds the value to the section of the node it now stands in; (null, null) once it is replaced. */
   public void bind(PropertySection section, ModelObject node) {
      this.section = section;
      this.node = node;
   }

   private PropertySection section;
   private ModelObject node;
}
