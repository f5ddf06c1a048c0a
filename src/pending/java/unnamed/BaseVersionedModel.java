/*
 * Makes every subclass of BaseModel report level 9 from getLevel.
 */
package unnamed;

public abstract class BaseVersionedModel extends BaseModel {

    @Override
    public int getLevel() {
        return 9;
    }
}
