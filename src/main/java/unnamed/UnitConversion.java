/*
 * Converts parameter values between three forms: a display unit, a base value and a curve
 * position. unitToBase and baseToUnit move between units and the base value, and curveToValue and
 * valueToCurve move between curve positions and the base value. The convert methods chain one pair
 * with the other. parseValue reads text with an optional unit suffix and returns a curve position.
 * formatValue turns a base value into display text, with precision picked by magnitude.
 */
package unnamed;

import java.util.Locale;

public class UnitConversion {

   public static double parseValue(String s, CurveType type, Unit hint) {
      // Splits once, before the first character that is not a digit, dot or comma. "2,5kHz" gives
      // "2,5" and "kHz". "440" gives one part, so no unit text.
      String[] numUnit = s.split("(?=[^0-9.,])", 2);
      String numberString = numUnit[0];
      String unitString = numUnit.length >= 2 ? numUnit[1].trim() : null;
      // A comma counts as a decimal point, so "2,5" is 2.5. A number part Double.parseDouble
      // rejects, for example from "abc", throws NumberFormatException.
      double number = Double.parseDouble(numberString.replace(',', '.'));
      // Unknown or missing suffixes keep the hint unit with factor 1. The hint must not be null
      // then, since switching on a null enum throws NullPointerException.
      Unit unit = hint;
      double unitFactor = 1;

      if (unitString != null) {
         if (unitString.equalsIgnoreCase("hz")) {
            unit = Unit.HERTZ;
         } else if (unitString.equalsIgnoreCase("khz")) {
            unit = Unit.HERTZ;
            unitFactor = 1000.0;
         } else if (unitString.equalsIgnoreCase("s")) {
            unit = Unit.SECONDS;
         } else if (unitString.equalsIgnoreCase("ms")) {
            unit = Unit.SECONDS;
            unitFactor = 0.001;
         } else if (unitString.equalsIgnoreCase("st")) {
            unit = Unit.SEMITONES_RELATIVE;
         } else if (unitString.equalsIgnoreCase("oct")) {
            unit = Unit.SEMITONES_RELATIVE;
            // "oct" becomes relative semitones: "1 oct" is 12 semitones, which unitToBase turns
            // into ratio 2.
            unitFactor = 12.0;
         } else if (unitString.equalsIgnoreCase("db")) {
            unit = Unit.DECIBEL;
         } else if (unitString.equalsIgnoreCase("%")) {
            unit = Unit.PERCENT;
         } else if (unitString.equalsIgnoreCase("bpm")) {
            unit = Unit.BPM;
         } else if (unitString.equalsIgnoreCase("beats")) {
            unit = Unit.BEAT_TIME;
         } else if (unitString.equalsIgnoreCase("bars")) {
            unit = Unit.BEAT_TIME;
            // A bar counts as four beats: "2 bars" is 8 beat units.
            unitFactor = 4.0;
         } else if (unitString.equalsIgnoreCase("k")) {
            // "k" and "m" only scale and keep the hint unit: "5k" with hint HERTZ is 5000 Hz.
            unitFactor = 1000.0;
         } else if (unitString.equalsIgnoreCase("m")) {
            unitFactor = 0.001;
         } else if (unitString.equalsIgnoreCase("cents") || unitString.equalsIgnoreCase("c")) {
            unit = Unit.CENTS;
         }
      }
      // Example: "2.5 kHz" with curve PITCH gives base 2500. That yields 69 + 12·log2(2500/440),
      // about 99.08. Units with no case in unitToBase, such as BEAT_TIME, pass through unchanged.
      return valueToCurve(type, unitToBase(unit, number * unitFactor));
   }

   public static double convertUnitToCurve(double value, Unit unit, CurveType type) {
      return valueToCurve(type, unitToBase(unit, value));
   }

   public static double convertCurveToUnit(double curveValue, CurveType curve, Unit unit) {
      return baseToUnit(unit, curveToValue(curve, curveValue));
   }

   /**
    * Example: PITCH position 81 is base value 880, which as DECIBEL is 20·log10(880), about 58.9.
    */
   public static double convertCurveToCurve(double curveValueIn, CurveType curveIn, CurveType curveOut) {
      return valueToCurve(curveOut, curveToValue(curveIn, curveValueIn));
   }

   /**
    * Turns a curve position into a base value: DECIBEL 0 gives 1 and -20 gives 0.1. PITCH 69 gives
    * 440, and each further 12 doubles it. RECIPROCAL 0 gives Infinity.
    */
   public static double curveToValue(CurveType curve, double curveValue) {
      switch (curve) {
         case LINEAR:
            return curveValue;
         case DECIBEL:
            return Math.pow(10.0, curveValue / 20.0);
         case PITCH:
            return 440.0 * Math.pow(2.0, (curveValue - 69.0) / 12.0);
         case PITCH_RELATIVE:
            return Math.pow(2.0, curveValue / 12.0);
         case LOG10:
            return Math.pow(10.0, curveValue);
         case RECIPROCAL:
            return 1 / curveValue;
         case CUBIC:
            return curveValue * curveValue * curveValue;
         default:
            return curveValue;
      }
   }

   /**
    * Inverse of curveToValue, case by case. Logarithmic curves give -Infinity for 0 and NaN for
    * negative values. For example, DECIBEL of 0 is -Infinity.
    */
   public static double valueToCurve(CurveType curve, double value) {
      switch (curve) {
         case LINEAR:
            return value;
         case DECIBEL:
            return 20.0 * Math.log10(value);
         case PITCH: // Log2
            return 69.0 + 12.0 * Math.log(value / 440.0) / Math.log(2);
         case PITCH_RELATIVE: // Log2
            return 12.0 * Math.log(value) / Math.log(2);
         case LOG10:
            return Math.log10(value);
         case RECIPROCAL:
            return 1 / value;
         case CUBIC:
            return Math.pow(value, 1.0/3.0);
         default:
            return value;
      }
   }

   /**
    * NONE, HERTZ, SECONDS, BPM, RATIO and units not listed pass through. Others become ratios or
    * frequencies: PERCENT 50 gives 0.5, DECIBEL -6 about 0.501, SEMITONES 69 gives 440, CENTS 1200
    * gives 2.
    */
   public static double unitToBase(Unit unit, double value) {
      switch (unit) {
         case NONE:
            // fallthrough
         case HERTZ:
            // fallthrough
         case SECONDS:
            return value;
         case PERCENT:
            return 0.01 * value;
         case DECIBEL:
            return Math.pow(10.0, value / 20.0);
         case OCTAVES:
            return Math.pow(2.0, value);
         case SEMITONES:
            return 440.0 * Math.pow(2.0, (value - 69.0) / 12.0);
         case SEMITONES_RELATIVE:
            return Math.pow(2.0, value/12.0);
         case CENTS:
            return Math.pow(2.0, value / 1200.0);
         case BPM:
            return value;
         case RATIO:
            return value;
         default:
            return value;
      }
   }

   /**
    * Inverse of unitToBase: ratio 2 gives 1 in OCTAVES, 12 in SEMITONES_RELATIVE and 1200 in
    * CENTS.
    */
   public static double baseToUnit(Unit unit, double value) {
      switch (unit) {
         case NONE:
            // fallthrough
         case HERTZ:
            // fallthrough
         case SECONDS:
            return value;
         case PERCENT:
            return 100.0 * value;
         case DECIBEL:
            return 20.0 * Math.log10(value);
         case OCTAVES:
            // Log2
            return Math.log(value) / Math.log(2.0);
         case SEMITONES:
            // Log2
            return 69.0 + 12.0 * Math.log(value / 440.0) / Math.log(2.0);
         case SEMITONES_RELATIVE:
            return 12.0 * Math.log(value) / Math.log(2);
         case CENTS:
            // Log2
            return 1200.0 * Math.log(value) / Math.log(2.0);
         case BPM:
            return value;
         case RATIO:
            return value;
         default:
            return value;
      }
   }

   /**
    * SEMITONES, NONE, RATIO and unlisted units have an empty suffix.
    */
   public static String unitSuffix(Unit unit) {
      switch (unit) {
         case HERTZ:
            return "Hz";
         case SECONDS:
            return "s";
         case BPM:
            return "BPM";
         case PERCENT:
            return "%";
         case DECIBEL:
            return "dB";
         case OCTAVES:
            return "oct";
         case SEMITONES:
            // fallthrough
         case NONE:
            return "";
         case SEMITONES_RELATIVE:
            return "st";
         case CENTS:
            return "cents";
         case RATIO:
            return "";
         default:
            return "";
      }
   }

   /**
    * The value is a base value and is turned into the display unit before formatting. Two decimals
    * are used unless a unit case below changes that.
    */
   public static String formatValue(double value, Unit unit, boolean useAccuracy, boolean useSuffix) {
      double displayedValue = baseToUnit(unit, value);
      String suffix = unitSuffix(unit);
      boolean signed = false;
      int numDecimals = 2;

      switch (unit) {
         case HERTZ:
            // From 1000 Hz up the display switches to kHz: 2500 gives "2.50 kHz" and 12000 gives
            // "12.0 kHz". Below that, 440 gives "440 Hz".
            if (Math.abs(displayedValue) >= 1000.0) {
               displayedValue *= 0.001;
               suffix = "kHz";
               numDecimals = Math.abs(displayedValue) >= 10.0 ? 1 : 2;
            } else {
               numDecimals = Math.abs(displayedValue) >= 100.0 ? 0 : (Math.abs(displayedValue) >= 10.0 ? 1 : 2);
            }
            break;
         case SECONDS:
            // Anything under one second, negatives included, is shown in milliseconds: 0.25 gives
            // "250 ms".
            if (displayedValue < 1) {
               displayedValue *= 1000;
               suffix = "ms";
            }
            numDecimals = Math.abs(displayedValue) >= 100.0 ? 0 : (Math.abs(displayedValue) >= 10.0 ? 1 : 2);
            break;
         case PERCENT:
            numDecimals = Math.abs(displayedValue) >= 100.0 ? 0 : (Math.abs(displayedValue) >= 10.0 ? 1 : 2);
            break;
         case DECIBEL:
            // Decibels always carry a sign: ratio 1 gives "+0.00 dB" and ratio 0.5 gives "-6.02
            // dB".
            signed = true;
            numDecimals = Math.abs(displayedValue) >= 10.0 ? 1 : 2;
            break;
         case SEMITONES:
            signed = false;
            break;
         case SEMITONES_RELATIVE:
            signed = true;
            break;
         case CENTS:
            numDecimals = 0;
            break;
         case RATIO:
            // RATIO formats the raw value, not baseToUnit, and ignores both flags. 0.5 gives
            // "1:2.00", -1 gives "2.00:1" and 0 gives "1:1".
            if (value == 0.0) return "1:1";
            if (value > 0.0) return String.format(Locale.ENGLISH, "1:%.2f", 1 / (1 - value));
            else return String.format(Locale.ENGLISH, "%.2f:1", (1 - value));
         default:
            break;
      }
      // Without useAccuracy, three decimals are used whatever the magnitude. Without useSuffix,
      // the suffix argument is simply left unused by String.format.
      String format = "%" + (signed ? "+" : "") + (useAccuracy ? "." + numDecimals : ".3") + "f" + (useSuffix ? " %s" : "");
      // Locale.ENGLISH keeps '.' as the decimal separator. Replacing "Infinity" makes ratio 0 in
      // DECIBEL display as "-Inf dB".
      return String.format(Locale.ENGLISH, format, displayedValue, suffix).replace("Infinity", "Inf");
   }
}
