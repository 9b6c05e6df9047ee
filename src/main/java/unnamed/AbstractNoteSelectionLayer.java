/*
 * Routes each interface view of a note layer to one of two objects. The first is the layer host
 * from ObjectTypes.noteEditorLayerSelection(). The second is the NoteSelectionLayer that the host
 * attaches to this instance. Every factory getter returns the host. Every as-style getter, and
 * clone, return the attached layer. getItems and getChildren only defer to the base class.
 */
package unnamed;

import java.util.List;

public abstract class AbstractNoteSelectionLayer extends LayerBase implements SelectionSource
{

    /**
     * Protected constructor for subclasses.
     */
    protected AbstractNoteSelectionLayer()
    {
    }

    /**
     * Does nothing here; NoteSelectionLayer.init calls it right after attaching to its parent.
     */
    protected final void initialize()
    {
    }

    /**
     * attachTo runs again on every call, and its result is cast. Anything other than a
     * NoteSelectionLayer coming back raises ClassCastException.
     */
    public NoteSelectionLayer getSelectionLayer()
    {
        return (NoteSelectionLayer) ObjectTypes.noteEditorLayerSelection().attachTo(this);
    }

    public NoteEditorLayerSelection getLayerFactory()
    {
        return ObjectTypes.noteEditorLayerSelection();
    }

    @Override
    public List getItems()
    {
        return super.getItems();
    }

    @Override
    public List getChildren()
    {
        return super.getChildren();
    }

    @Override
    public SelectionLayerHost getStateFactory()
    {
        return getLayerFactory();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject asSelection()
    {
        return getSelectionLayer();
    }

    @Override
    public LayerBase asSource()
    {
        return getSelectionLayer();
    }

    @Override
    public EvaluatorFactory getEvaluatorFactory()
    {
        return getLayerFactory();
    }

    @Override
    public Renderable asRenderable()
    {
        return getSelectionLayer();
    }

    @Override
    public ViewFactory getViewFactory()
    {
        return getLayerFactory();
    }

    @Override
    public EditorFactory getEditorFactory()
    {
        return getLayerFactory();
    }

    @Override
    public ArrangerContext asTarget()
    {
        return getSelectionLayer();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject asLayer()
    {
        return getSelectionLayer();
    }

    @Override
    public ModelFactory getModelFactory()
    {
        return getLayerFactory();
    }

    /**
     * Returns the attached selection layer, not a copy of this object.
     */
    @Override
    public Object clone()
    {
        return getSelectionLayer();
    }
}
