/*
 * Writes any sR value as the "$undefined" key set to true, between calls to writer.m and writer.o.
 * The value itself is never read.
 */
package unnamed;

class UndefinedFieldWriter implements Vu0<sR> {

    @Override
    public void a(sR value, J55 writer) {
        writer.m();
        writer.e("$undefined", true);
        writer.o();
    }
}
