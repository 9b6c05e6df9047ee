package unnamed;

import com.drarovan.ramona.core.Element;

/** A kind of lane: the kind of its items, and what it shows in a properties owner. */
public abstract class LaneKind extends SelectableKind {
   public abstract ItemKind getItemKind();

   public abstract void attach(Element element, ClipPropertiesOwner owner);

   public abstract void detach(Element element, ClipPropertiesOwner owner);
}
