package unnamed;

/** One meter: its peak and RMS level, from 0 to 1, which holders watch. */
public class MeterChannel {
   public double getPeak() {
      return peak.get();
   }

   public double getRms() {
      return rms.get();
   }

   /** The engine reports the levels. */
   public void setLevels(double peakLevel, double rmsLevel) {
      peak.set(peakLevel);
      rms.set(rmsLevel);
   }

   public void addPeakObserver(ValueHolder holder) {
      peak.addHolder(holder);
   }

   public void addRmsObserver(ValueHolder holder) {
      rms.addHolder(holder);
   }

   public void removeObserver(ValueHolder holder) {
      peak.removeHolder(holder);
      rms.removeHolder(holder);
   }

   private final ObservableValue<Double> peak = new ObservableValue<>(0.0);
   private final ObservableValue<Double> rms = new ObservableValue<>(0.0);
}
