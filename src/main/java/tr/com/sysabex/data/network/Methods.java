package tr.com.sysabex.data.network;

import org.parceler.Parcel;

/**
 * One way to verify a forgotten password, as the server lists it (method, and the masked address
 * or number it goes to); the verification screen adds its place in the list and its title.
 * Fields are package-visible so the generated wrapper can read and write them directly.
 */
@Parcel public class Methods {
  /**
   * No constructor is declared, so the default one that the generated read calls stays available.
   */
  String method;
  String content;
  /**
   * A plain int, so it reads 0 until the screen sets it.
   */
  int position;
  String titleText;

  public String getMethod() {
    return this.method;
  }

  public void setMethod(String method) {
    this.method = method;
  }

  public String getContent() {
    return this.content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public int getPosition() {
    return this.position;
  }

  public void setPosition(int position) {
    this.position = position;
  }

  public String getTitleText() {
    return this.titleText;
  }

  public void setTitleText(String titleText) {
    this.titleText = titleText;
  }
}
