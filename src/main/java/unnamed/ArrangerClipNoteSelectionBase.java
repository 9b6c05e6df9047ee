/*
 * Exposes an arranger clip note selection under each of the generic selection, model, container,
 * document and element views it inherits. Every object-returning accessor funnels through
 * getNoteSelection, which casts this instance via the clip note editor selection type. Every type
 * accessor returns that same shared type object, so all views report one type and one object.
 */
package unnamed;

public abstract class ArrangerClipNoteSelectionBase extends EditorSelection implements ClipNoteSelection {
    protected ArrangerClipNoteSelectionBase() {
    }

    protected final void initNoteSelectionFields() {
    }

    /**
     * Narrowing is handed to the selection type's cast rather than done by a Java cast alone; the
     * outer cast only fixes the static type.
     */
    public ArrangerClipNoteSelection getNoteSelection() {
        return (ArrangerClipNoteSelection)ObjectTypes.clipNoteEditorSelectionType().cast(this);
    }

    public ArrangerClipNoteEditorSelectionType getNoteSelectionType() {
        return ObjectTypes.clipNoteEditorSelectionType();
    }

    /**
     * Narrows the sub-selection kept by EditorSelection to the arranger model; getSubSelection and
     * getClipSelectionHandle both return this result, so the stored sub-selection must be an
     * ArrangerClipSelectionModel or the cast throws ClassCastException.
     */
    public ArrangerClipSelectionModel getArrangerSubSelection() {
        return (ArrangerClipSelectionModel)super.getSubSelection();
    }

    @Override
    public ClipSelection getSubSelection() {
        return this.getArrangerSubSelection();
    }

    @Override
    public EditorSelectionType getEditorSelectionType() {
        return this.getNoteSelectionType();
    }

    @Override
    public EditorSelection getEditorSelection() {
        return this.getNoteSelection();
    }

    @Override
    public ClipSelectionHandle getClipSelectionHandle() {
        return this.getArrangerSubSelection();
    }

    @Override
    public ModelType getModelType() {
        return this.getNoteSelectionType();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelObject() {
        return this.getNoteSelection();
    }

    @Override
    public ContainerType getContainerType() {
        return this.getNoteSelectionType();
    }

    @Override
    public ContainerObject getContainer() {
        return this.getNoteSelection();
    }

    @Override
    public DocumentObjectType getDocumentObjectType() {
        return this.getNoteSelectionType();
    }

    @Override
    public DocumentObject getDocumentObject() {
        return this.getNoteSelection();
    }

    @Override
    public com.drarovan.ramona.core.Element getElement() {
        return this.getNoteSelection();
    }

    @Override
    public ElementType getElementType() {
        return this.getNoteSelectionType();
    }

    @Override
    public Object clone() {
        return this.getNoteSelection();
    }
}
