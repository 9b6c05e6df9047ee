/*
 * Presents an arranger clip selection under the clip, item, selection-node, model and element
 * views of ClipSelection. Object accessors all return getClipSelectionModel, which casts this
 * instance through the shared clip selection type. Type accessors all return that same type
 * object, so callers at any level get one consistent pair.
 */
package unnamed;

public abstract class ArrangerClipSelectionBase extends ClipSelection implements ClipSelectionView {
    protected ArrangerClipSelectionBase() {
    }

    protected final void initState() {
    }

    /**
     * Delegates the narrowing to the clip selection type's cast; the Java cast on top then fixes
     * the static type to ArrangerClipSelectionModel.
     */
    public ArrangerClipSelectionModel getClipSelectionModel() {
        return (ArrangerClipSelectionModel)ObjectTypes.clipSelectionType().cast(this);
    }

    public ArrangerClipSelectionType getClipSelectionModelType() {
        return ObjectTypes.clipSelectionType();
    }

    @Override
    public ClipSelectionType getClipSelectionType() {
        return this.getClipSelectionModelType();
    }

    @Override
    public ClipSelection getClipSelection() {
        return this.getClipSelectionModel();
    }

    @Override
    public ModelType getModelType() {
        return this.getClipSelectionModelType();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelObject() {
        return this.getClipSelectionModel();
    }

    @Override
    public ItemSelectionType getItemSelectionType() {
        return this.getClipSelectionModelType();
    }

    @Override
    public ItemSelection getItemSelection() {
        return this.getClipSelectionModel();
    }

    @Override
    public SelectionNodeType getSelectionNodeType() {
        return this.getClipSelectionModelType();
    }

    @Override
    public SelectionNode getSelectionNode() {
        return this.getClipSelectionModel();
    }

    @Override
    public com.drarovan.ramona.core.Element getElement() {
        return this.getClipSelectionModel();
    }

    @Override
    public ElementType getElementType() {
        return this.getClipSelectionModelType();
    }

    @Override
    public Object clone() {
        return this.getClipSelectionModel();
    }
}
