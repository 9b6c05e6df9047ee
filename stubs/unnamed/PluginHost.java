package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import com.drarovan.flt.document.core.master.device.PluginDevice;
import com.drarovan.flt.document.core.master.device.PluginStateListener;

/**
 * Stand-in for the plug-in host, which is not part of this code. A plug-in's state is the values of its parameters:
 * the stand-in writes them to a file, a line each (index, value), or reports that a plug-in with no value set has no
 * state. A file that can't be made (a name that is no file name) is reported as a failed save.
 */
public final class PluginHost {
   public static void saveState(PluginDevice plugin, PluginStateListener listener) {
      Map<Integer, Float> values = plugin.getParameterValues();
      if (values.isEmpty()) {
         listener.onNoState(plugin);
         return;
      }
      File file = null;
      try {
         file = Files.createTempFile(plugin.getName() + "-", ".state").toFile();
         StringBuilder state = new StringBuilder();
         values.forEach((index, value) -> state.append(index).append(' ').append(value).append('\n'));
         Files.writeString(file.toPath(), state);
         listener.onStateSaved(plugin, file);
      } catch (IOException | IllegalArgumentException e) {
         listener.onStateFailed(plugin, file, e.getMessage());
      }
   }

   private PluginHost() {
   }
}
