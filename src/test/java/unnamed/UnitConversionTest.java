/*
 * Checks that UnitConversion reads text with a unit, or with only a unit hint, into values, and
 * writes values back as text with a scaled unit.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConversionTest {

   @Test
   public void parsesAndFormatsValuesWithUnits() {
      // The k prefix scales by 1000, so 1.5kHz reads as 1500 even with a NONE hint.
      assertEquals(1500.0, UnitConversion.parseValue("1.5kHz", CurveType.LINEAR, Unit.NONE), 1e-9);
      assertEquals(-6.0, UnitConversion.parseValue("-6dB", CurveType.DECIBEL, Unit.NONE), 1e-9);
      assertEquals("1.50 kHz", UnitConversion.formatValue(1500, Unit.HERTZ, true, true));
      // The -6 is turned into base units first, so "-6.00 dB" shows the round trip back.
      assertEquals("-6.00 dB", UnitConversion.formatValue(UnitConversion.unitToBase(Unit.DECIBEL, -6), Unit.DECIBEL, true, true));
   }

   @Test
   public void theUnitMayFollowASpace() {
      assertEquals(1500.0, UnitConversion.parseValue("1.5 kHz", CurveType.LINEAR, Unit.NONE), 1e-9);
   }

   @Test
   public void withoutAUnitTheHintApplies() {
      // 12 semitones up doubles the value; as a pitch-relative curve that is 12 again
      assertEquals(12.0, UnitConversion.parseValue("12", CurveType.PITCH_RELATIVE, Unit.SEMITONES_RELATIVE), 1e-9);
      assertEquals(2.0, UnitConversion.convertCurveToUnit(12.0, CurveType.PITCH_RELATIVE, Unit.RATIO), 1e-9);
   }
}
