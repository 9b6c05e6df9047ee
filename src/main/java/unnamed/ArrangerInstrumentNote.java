/*
 * Singleton note kind limited to MIDI data. It accepts only MidiNoteSource sources, MidiNoteData
 * notes and InstrumentNote objects, and filters with the NOTES and INSTRUMENT_NOTES item filters.
 * The session-based and node-based tool factories both end in InstrumentNoteEditor.create. Notes
 * go to the owner's selection layer and to the container's note list.
 */
package unnamed;

public class ArrangerInstrumentNote extends ArrangerInstrumentNoteBase
{
    private static final ArrangerInstrumentNote INSTANCE = new ArrangerInstrumentNote();
    
    public static final ArrangerInstrumentNote getInstance()
    {
        return INSTANCE;
    }
    
    private ArrangerInstrumentNote()
    {
    }

    @Override
    public String getName()
    {
        return "arranger_instrument_note";
    }

    @Override
    public ItemFilter getNoteFilter()
    {
        return ItemFilters.NOTES;
    }
    
    @Override
    public boolean accepts(NoteSource source)
    {
        // Any other source type gives false, and so does null, because instanceof is false for
        // null.
        return (source instanceof MidiNoteSource);
    }
    
    @Override
    protected boolean acceptsNote(ClipItem note)
    {
        return (note instanceof MidiNoteData);
    }
    
    public InstrumentNoteEditor createEditor(ArrangerContext context, ArrangerSession session)
    {
        return InstrumentNoteEditor.create(context, session);
    }
    
    /**
     * The source is ignored; every note of this kind is placed in the owner's selection layer.
     */
    @Override
    protected LayerBase getNoteLayer(LayerOwner owner, NoteSource source)
    {
        return owner.getSelectionLayer();
    }
    
    /**
     * Only the drag tool is added on top of the base configuration; configureTool is not called
     * for this kind.
     */
    @Override
    protected void configure(com.drarovan.ramona.core.BuildContext context, PropertyTable table)
    {
    	super.configure(context, table);
        configureDragTool(context, table);
    }

    @Override
    public BeginAdjustEventHandler createTool(ArrangerContext context, ArrangerSession session)
    {
        return createEditor(context, session);
    }

    @Override
    public ClipPropertiesOwner createDragTool(ArrangerContext context, ArrangerSession session)
    {
        return createEditor(context, session);
    }

    /**
     * This id is a different string from the one getName returns, so lookups by id and by name
     * need different keys.
     */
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

    public InstrumentNoteEditor createNoteAdjustHandler(SelectionNode node, DocumentContext context) {
        return InstrumentNoteEditor.create(node, context);
    }

    /**
     * The object is ignored; the target is always the container's note list.
     */
    @Override
    protected NoteList getTargetList(ContainerObject container, ArrangerObject object) {
        return container.getNoteList();
    }

    /**
     * The adjust handler and the properties owner both come from createNoteAdjustHandler, one call
     * each.
     */
    @Override
    public BeginAdjustEventHandler createAdjustHandler(SelectionNode node, DocumentContext context) {
        return this.createNoteAdjustHandler(node, context);
    }

    @Override
    public ClipPropertiesOwner createPropertiesOwner(SelectionNode node, DocumentContext context) {
        return this.createNoteAdjustHandler(node, context);
    }
}
