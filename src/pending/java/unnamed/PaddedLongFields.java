package unnamed;

/**
 * Unused volatile longs that pad the fields of the superclass.
 */

class PaddedLongFields extends PaddedBase
{
  volatile long paddingE0;
  volatile long paddingF0;
  volatile long paddingG0;
  volatile long paddingH0;
  volatile long paddingI0;
  volatile long paddingJ0;

  volatile long paddingK0;
  volatile long paddingL0;
  volatile long paddingM0;

  volatile long paddingM;
  volatile long paddingK;
  volatile long paddingQ;
  volatile long paddingX;
  volatile long paddingY;
  volatile long paddingZ;

}
