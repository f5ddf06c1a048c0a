package unnamed;

class NumberLongEncoder implements Serializer<Long> {
   @Override
   public void convert(Long value, JsonObjectWriter writer) {
      // values outside the int range are written as a quoted number
      if (value >= -2147483648L && value <= 2147483647L) {
         writer.writeRaw(String.format("NumberLong(%d)", value));
      } else {
         writer.writeRaw(String.format("NumberLong(\"%d\")", value));
      }

   }
}
