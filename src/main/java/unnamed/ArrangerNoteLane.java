/*
 * Singleton lane kind for arranger notes whose items are arranger clips. resolveTarget uses only
 * the context and id and takes the selection target of the looked-up entry. Adjusting and property
 * ownership share one path: createPropertiesOwner returns the adjust handler, and attach and
 * detach fetch a carrier's ClipProperty adapter and pass it to that owner.
 */
package unnamed;

import java.util.Collection;

public class ArrangerNoteLane extends LaneKind {
    private static final ArrangerNoteLane INSTANCE = new ArrangerNoteLane();

    public static ArrangerNoteLane getInstance() {
        return INSTANCE;
    }

    private ArrangerNoteLane() {
    }

    @Override
    public DocumentObject resolveTarget(Collection objects, DocumentContext context, String id) {
        return context.lookup(id).getSelectionTarget();
    }

    @Override
    public ItemKind getItemKind() {
        return ArrangerClipKind.getInstance();
    }

    @Override
    public BeginAdjustEventHandler createAdjustHandler(SelectionNode node, DocumentContext context) {
        // The handler is created without the selection node; only the context and the flag reach
        // it.
        return NoteLaneAdjustHandler.create(null, context, true);
    }

    public void attach(PropertyCarrier carrier, ClipPropertiesOwner owner) {
        // The adapter is looked up by the ClipProperty class key and cast, so a result of any
        // other type throws ClassCastException.
        ClipProperty property = (ClipProperty)carrier.getAdapter(ClipProperty.class);
        owner.attachProperty(property);
    }

    public void detach(PropertyCarrier carrier, ClipPropertiesOwner owner) {
        ClipProperty property = (ClipProperty)carrier.getAdapter(ClipProperty.class);
        owner.detachProperty(property);
    }

    @Override
    public ClipPropertiesOwner createPropertiesOwner(SelectionNode node, DocumentContext context) {
        return this.createAdjustHandler(node, context);
    }

    // The Element overloads forward to the typed ones
    @Override
    public void detach(com.drarovan.ramona.core.Element element, ClipPropertiesOwner owner) {
        // The cast throws ClassCastException if the element is not a PropertyCarrier.
        this.detach((PropertyCarrier)element, owner);
    }

    @Override
    public void attach(com.drarovan.ramona.core.Element element, ClipPropertiesOwner owner) {
        this.attach((PropertyCarrier)element, owner);
    }
}
