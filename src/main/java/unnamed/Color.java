/*
 * An immutable colour that is compared and hashed by its four float components and has a
 * comma-separated text form.
 */
package unnamed;

import java.util.Objects;

/** A colour: red, green, blue and alpha, each from 0 to 1. */
public final class Color {
   /**
    * Components are stored as given; nothing here clamps them to the 0 to 1 range.
    */
   public Color(float red, float green, float blue, float alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   public float getRed() {
      return red;
   }

   public float getGreen() {
      return green;
   }

   public float getBlue() {
      return blue;
   }

   public float getAlpha() {
      return alpha;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof Color && ((Color) other).red == red && ((Color) other).green == green
            && ((Color) other).blue == blue && ((Color) other).alpha == alpha;
   }

   @Override
   public int hashCode() {
      // Hashes the same four components that equals compares.
      return Objects.hash(red, green, blue, alpha);
   }

   /** Its components, red, green, blue and alpha, separated by commas. */
   @Override
   public String toString() {
      // Floats print in Java's default form, so components 1, 0.5, 0 and 1 give 1.0,0.5,0.0,1.0.
      return red + "," + green + "," + blue + "," + alpha;
   }

   private final float red;
   private final float green;
   private final float blue;
   private final float alpha;
}
