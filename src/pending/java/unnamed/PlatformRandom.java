/*
 * Adapts a java.util.Random to RandomSource by forwarding each call to it. The subclass supplies
 * the Random through getRandom, which is called afresh on every call.
 */
package unnamed;

import java.util.Random;
import org.jetbrains.annotations.NotNull;

public abstract class PlatformRandom extends RandomSource {

   @Override
   public int nextBits(int bitCount) {
      // Draws a full 32-bit nextInt and hands it, with bitCount, to RandomBits.takeUpperBits.
      return RandomBits.takeUpperBits(this.getRandom().nextInt(), bitCount);
   }

   @Override
   public boolean nextBoolean() {
      return this.getRandom().nextBoolean();
   }

   @Override
   @NotNull
   public byte[] nextBytes(@NotNull byte[] array) {
      // Fills the given array in place and returns that same array.
      this.getRandom().nextBytes(array);
      return array;
   }

   @NotNull
   public abstract Random getRandom();

   @Override
   public double nextDouble() {
      return this.getRandom().nextDouble();
   }

   @Override
   public float nextFloat() {
      return this.getRandom().nextFloat();
   }

   @Override
   public int nextInt() {
      return this.getRandom().nextInt();
   }

   @Override
   public int nextInt(int until) {
      // java.util.Random throws IllegalArgumentException when until is not positive.
      return this.getRandom().nextInt(until);
   }

   @Override
   public long nextLong() {
      return this.getRandom().nextLong();
   }
}
