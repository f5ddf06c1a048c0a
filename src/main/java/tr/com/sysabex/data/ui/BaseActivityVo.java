package tr.com.sysabex.data.ui;

import org.parceler.Parcel;

/**
 * State a base MVP activity keeps across recreation: whether the next passcode check is skipped.
 */
@Parcel public class BaseActivityVo {
  /**
   * Package-visible so the generated wrapper reads and writes it directly.
   */
  boolean skipPasscode;

  public BaseActivityVo() {
  }

  public boolean getSkipPasscode() {
    return this.skipPasscode;
  }

  public void setSkipPasscode(boolean skipPasscode) {
    this.skipPasscode = skipPasscode;
  }
}
