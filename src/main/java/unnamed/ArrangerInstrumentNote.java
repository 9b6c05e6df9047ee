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
        return StandardNoteFilters.NOTE;
    }
    
    @Override
    public boolean accepts(NoteSource source)
    {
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
    
    @Override
    protected LayerBase getNoteSource(LayerOwner selectedEntry, NoteSource noteSource)
    {
        return selectedEntry.getSelectionLayer();
    }
    
    @Override
    protected void configure(com.drarovan.ramona.core.ConfigTarget cfg, Configuration creationHints)
    {
    	super.configure(cfg, creationHints);
        configureDragTool(cfg, creationHints);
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
}
