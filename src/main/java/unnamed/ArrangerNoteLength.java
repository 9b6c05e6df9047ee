/*
 * Singleton length kind whose tool and drag tool are both a NoteLengthTool. Lengths are clamped
 * only at zero, with a fixed unit scale of 1.
 */
package unnamed;

import java.util.Collection;

public class ArrangerNoteLength extends ArrangerNoteLengthBase
{

    private static final ArrangerNoteLength INSTANCE = new ArrangerNoteLength();
    
    public static ArrangerNoteLength getInstance()
    {
        return INSTANCE;
    }
    
    private ArrangerNoteLength()
    {
    }
    
    /**
     * The elements argument is ignored; the session looks up the prefix and resolves what it
     * finds.
     */
    @Override
    public NamedElement findNamedElement(Collection elements, ArrangerSession session, String prefix)
    {
        return session.findByName(prefix).resolve();
    }

    @Override
    public BeginAdjustEventHandler createTool(ArrangerContext context, ArrangerSession session)
    {
        return NoteLengthTool.create(context, session);
    }

    /**
     * Only negative lengths change: -2.5 becomes 0 and 3.0 stays 3.0. unit and snap play no part.
     */
    @Override
    protected double clampLength(LengthUnit unit, double newLength, int snap)
    {
        return Math.max(0, newLength);
    }

    @Override
    protected double getUnitScale(LengthUnit unit)
    {
        return 1d;
    }

    @Override
    public ClipPropertiesOwner createDragTool(ArrangerContext context, ArrangerSession session)
    {
        return createTool(context, session);
    }
}
