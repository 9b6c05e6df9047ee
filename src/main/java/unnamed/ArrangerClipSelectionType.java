/*
 * Registers the arranger clip selection type under a fixed name and numeric id, parented to the
 * clip selection type, and builds ArrangerClipSelectionModel instances. newInstance returns a
 * fully created model through the create factory, while allocateInstance returns one that is only
 * constructed. Instances are internal, not saved, and grouped under "selection".
 */
package unnamed;

public class ArrangerClipSelectionType extends ClipSelectionType {
    public ArrangerClipSelectionType() {
        super("arranger_clip_selection", 1128);
    }

    protected ArrangerClipSelectionType(String name, int id) {
        super(name, id);
    }

    @Override
    public void initType() {
        this.setParentType(ObjectTypes.clipSelectionParentType());
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
    }

    @Override
    public void initReferences() {
        super.initReferences();
    }

    /**
     * Bypasses initClipSelectionModel and completeCreation, which newClipSelectionModel performs
     * through create.
     */
    protected ArrangerClipSelectionModel allocateClipSelectionModel() {
        return new ArrangerClipSelectionModel();
    }

    @Override
    public boolean isInternal() {
        return true;
    }

    public ArrangerClipSelectionModel newClipSelectionModel() {
        return ArrangerClipSelectionModel.create();
    }

    @Override
    public boolean isSaved() {
        return false;
    }

    @Override
    public String getGroupName() {
        return "selection";
    }

    @Override
    public com.drarovan.ramona.core.Element newInstance() {
        return this.newClipSelectionModel();
    }

    @Override
    protected com.drarovan.ramona.core.Element allocateInstance() {
        return this.allocateClipSelectionModel();
    }
}
