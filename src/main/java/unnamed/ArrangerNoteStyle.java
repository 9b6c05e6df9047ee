/*
 * Singleton derived kind for note styles, based on the arranger clip note kind and marked as not
 * standalone. Adjusting and property ownership both go through a NoteStyleAdjustHandler built from
 * the selection node and context.
 */
package unnamed;

public class ArrangerNoteStyle extends DerivedItemKind {
    private static final ArrangerNoteStyle INSTANCE = new ArrangerNoteStyle();

    public static ArrangerNoteStyle getInstance() {
        return INSTANCE;
    }

    private ArrangerNoteStyle() {
    }

    @Override
    public BaseItemKind getBaseKind() {
        return ArrangerClipNoteKind.getInstance();
    }

    @Override
    public BeginAdjustEventHandler createAdjustHandler(SelectionNode node, DocumentContext context) {
        return NoteStyleAdjustHandler.create(node, context);
    }

    @Override
    public boolean isStandalone() {
        return false;
    }

    @Override
    public ClipPropertiesOwner createPropertiesOwner(SelectionNode node, DocumentContext context) {
        // The owner is built through createAdjustHandler, so overriding that method also changes
        // the properties owner.
        return this.createAdjustHandler(node, context);
    }
}
