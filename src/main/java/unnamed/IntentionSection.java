package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A section of the control-surface API: a group of intentions, with the script's observers, that connects to a part
 * of the document.
 */
public abstract class IntentionSection extends Intention {
   protected IntentionSection(IntentionContext context, String label) {
      super(context);
      this.label = label;
   }

   protected void addChild(Intention child) {
      child.setParent(this);
   }

   public void addObserver(IntentionObserver observer) {
      observers.add(observer);
   }

   public Iterable<IntentionObserver> getObservers() {
      return observers;
   }

   public void exec(Runnable work) {
      getInstance().exec(work);
   }

   /** The GUI's view of the document, which is not part of this code. */
   public Object getDocumentGUIWrapper() {
      return null;
   }

   public boolean isControlSurfaceThread() {
      return getInstance().isControlSurfaceThread();
   }

   /** Connects each observer that watches the pad (a name, an attribute) to it. */
   public void connectObservers(PadModel pad) {
      for (IntentionObserver observer : observers) {
         if (observer.getObjectClass().isInstance(pad)) {
            observer.connect(pad);
         }
      }
   }

   public void disconnectObservers(PadModel pad) {
      for (IntentionObserver observer : observers) {
         if (observer.getObjectClass().isInstance(pad)) {
            observer.disconnect(pad);
         }
      }
   }

   public DocumentSource getDocument() {
      return document;
   }

   public void connectToDocument(DocumentSource document, DocumentContext context) {
      this.document = document;
   }

   public void disconnectFromDocument(DocumentSource document) {
      this.document = null;
   }

   @Override
   public String toString() {
      return label;
   }

   private final String label;
   private final List<IntentionObserver> observers = new CopyOnWriteArrayList<>();
   private DocumentSource document;
}
