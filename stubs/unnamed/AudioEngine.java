package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.drarovan.flt.document.core.master.device.PluginDevice;

/**
 * Stand-in for the audio engine, which is not part of this code. It runs work on a thread of its own, as the engine
 * does, sends a document command by name to a plug-in device, as the engine reports a plug-in's changes (the console
 * gives the arguments as text, which it reads by the command's argument types), and reports meter levels and the
 * notes played on drum pads.
 */
public class AudioEngine {
   public boolean isRunning() {
      return !thread.isShutdown();
   }

   /** Runs the work on the engine's thread; waits for it if asked to. */
   public void execute(Runnable work, boolean wait) {
      try {
         if (wait) {
            thread.submit(work).get();
         } else {
            thread.execute(work);
         }
      } catch (InterruptedException | ExecutionException e) {
         throw new IllegalStateException(e);
      }
   }

   /** Sends the command to the device, with its arguments read by its argument types; returns what it gave. */
   public Object sendCommand(String command, PluginDevice device, String[] arguments) {
      Command definition = ObjectTypes.pluginDevice().getCommand(command);
      if (definition == null) {
         throw new IllegalArgumentException("no command " + command);
      }
      List<CommandArgument> types = definition.getArguments();
      if (arguments.length != types.size()) {
         throw new IllegalArgumentException(command + " takes " + types.size() + " arguments, not " + arguments.length);
      }
      List<Object> values = new ArrayList<>();
      for (int i = 0; i < arguments.length; i++) {
         values.add(read(arguments[i], types.get(i)));
      }
      return ObjectTypes.pluginDevice().execute(command, device, values);
   }

   /** Reports the peak level of the mixer channel on each of its meters; the RMS level of a steady tone goes with it. */
   public void reportMeter(MixerChannel channel, double peak) {
      for (MeterChannel meter : channel.getMeters().getChannels()) {
         meter.setLevels(peak, peak / Math.sqrt(2));
      }
   }

   /** Reports a note played on the pad to the pad's note observers. */
   public void reportPadEvent(PadModel pad, int note, int velocity) {
      for (PadEventObserver observer : ((NoteExtension) pad.getExtension(NoteExtension.class)).getListeners()) {
         observer.eventOccurred(new PadEvent(pad.getId(), note, velocity));
      }
   }

   public void shutdown() {
      thread.shutdownNow();
   }

   private static Object read(String text, CommandArgument argument) {
      ValueType type = argument.getType();
      try {
         if (type == IntegerType.instance()) {
            return Integer.valueOf(text);
         }
         if (type == FloatType.instance()) {
            return Float.valueOf(text);
         }
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException("bad " + argument.getName() + ": " + text);
      }
      if (type == BooleanType.instance() && !text.equals("true") && !text.equals("false")) {
         throw new IllegalArgumentException("bad " + argument.getName() + ": " + text);
      }
      return type == BooleanType.instance() ? (Object) Boolean.valueOf(text) : text;
   }

   private final ExecutorService thread = Executors.newSingleThreadExecutor(work -> {
      Thread engine = new Thread(work, "Audio engine");
      engine.setDaemon(true);
      return engine;
   });
}
