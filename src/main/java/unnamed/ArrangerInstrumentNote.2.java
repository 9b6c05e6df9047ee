package unnamed;

public class ArrangerInstrumentNote extends ArrangerNoteLayerBase {
    private static final ArrangerInstrumentNote INSTANCE = new ArrangerInstrumentNote();

    public static ArrangerInstrumentNote getInstance() {
        return INSTANCE;
    }

    protected ArrangerInstrumentNote() {
    }

    @Override
    public String getId() {
        return "arranger_clip_instrument_note";
    }

    @Override
    public boolean accepts(ArrangerObject object) {
        return object instanceof InstrumentNote;
    }

    @Override
    public ItemFilter getFilter() {
        return ItemFilters.INSTRUMENT_NOTES;
    }

    public InstrumentNoteAdjustHandler createNoteAdjustHandler(SelectionNode node, DocumentContext context) {
        return InstrumentNoteAdjustHandler.create(node, context);
    }

    @Override
    protected NoteList getTargetList(ContainerObject container, ArrangerObject object) {
        return container.getNoteList();
    }

    @Override
    protected void configure(com.drarovan.ramona.core.BuildContext context, LayoutTable table) {
        super.configure(context, table);
        this.applyDefaults(context, table);
    }

    @Override
    public BeginAdjustEventHandler createAdjustHandler(SelectionNode node, DocumentContext context) {
        return this.createNoteAdjustHandler(node, context);
    }

    @Override
    public ClipPropertiesOwner createPropertiesOwner(SelectionNode node, DocumentContext context) {
        return this.createNoteAdjustHandler(node, context);
    }
}
