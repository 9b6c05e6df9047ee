/*
 * Provides one shared expression, named arranger_instrument_note_expression, whose note-kind work
 * is handed to the ArrangerInstrumentNote singleton.
 */
package unnamed;

public class ArrangerInstrumentNoteExpression extends ArrangerNoteExpressionBase
{
    /**
     * Built when the class loads, so getInstance never returns null.
     */
    private static final ArrangerInstrumentNoteExpression INSTANCE = new ArrangerInstrumentNoteExpression();
    
    public static ArrangerInstrumentNoteExpression getInstance()
    {
        return INSTANCE;
    }
    
    @Override
    public String getName()
    {
        return "arranger_instrument_note_expression";
    }

    @Override
    protected ArrangerNoteKind getDelegate()
    {
        return ArrangerInstrumentNote.getInstance();
    }
}
