package unnamed;

import com.drarovan.ramona.core.ModelElement;

public interface ChecksumListener extends ModelElement {
   void attach(Project project);

   void detach(Project project);
}
