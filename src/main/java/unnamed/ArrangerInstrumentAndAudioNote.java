/*
 * Singleton note kind that accepts every note source, and whose note filter passes all items. Its
 * click tool and its drag tool both come from createEditor, which builds an
 * InstrumentAndAudioNoteEditor for the given context and session.
 */
package unnamed;

public class ArrangerInstrumentAndAudioNote extends ArrangerInstrumentNoteBase
{
    /**
     * Built eagerly. The private constructor keeps this the only instance.
     */
    private static final ArrangerInstrumentAndAudioNote INSTANCE = new ArrangerInstrumentAndAudioNote();
    
    public static final ArrangerInstrumentAndAudioNote getInstance()
    {
        return INSTANCE;
    }
    
    private ArrangerInstrumentAndAudioNote()
    {
    }

    @Override
    public String getName()
    {
        return "arranger_instrument_and_audio_note";
    }

    @Override
    public ItemFilter getNoteFilter()
    {
        return ItemFilters.all();
    }
    
    @Override
    public boolean accepts(NoteSource source)
    {
        return true;
    }
    
    public InstrumentAndAudioNoteEditor createEditor(ArrangerContext context, ArrangerSession session)
    {
        return InstrumentAndAudioNoteEditor.create(context, session);
    }

    /**
     * Runs base configuration first, then adds both the tool and the drag tool to the same table.
     * The instrument-only kind adds just the drag tool.
     */
    @Override
    protected void configure(com.drarovan.ramona.core.BuildContext context, PropertyTable table)
    {
        super.configure(context, table);
        configureTool(context, table);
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

}
