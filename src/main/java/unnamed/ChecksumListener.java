/*
 * Element that can be attached to and detached from a Document.
 */
package unnamed;

import com.drarovan.ramona.core.Element;

public interface ChecksumListener extends Element {
   void attach(Document project);

   void detach(Document project);
}
