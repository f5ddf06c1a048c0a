/*
 * Mutable holder for five sync fields (a local id, a remote id, a remote update date, a last
 * version and a last hash) with plain getters and setters. A new record keeps the numeric fields
 * at 0 and lastHash at null until the setters are called.
 */
package unnamed;

/**
 * Sync Record
 */

public class SyncRecord {
  private long id;
  private long remoteId;
  private long remoteUpdateDate;
  private int lastVersion;
  private String lastHash;

  public long getId() {
    return id;
  }

  public String getLastHash() {
    return lastHash;
  }

  public int getLastVersion() {
    return lastVersion;
  }

  public long getRemoteId() {
    return remoteId;
  }

  public long getRemoteUpdateDate() {
    return remoteUpdateDate;
  }

  public void setId(long id) {
    this.id = id;
  }

  public void setLastHash(String lastHash) {
    this.lastHash = lastHash;
  }

  public void setLastVersion(int lastVersion) {
    this.lastVersion = lastVersion;
  }

  public void setRemoteId(long remoteId) {
    this.remoteId = remoteId;
  }

  public void setRemoteUpdateDate(long remoteUpdateDate) {
    this.remoteUpdateDate = remoteUpdateDate;
  }


  /**
   * Prints every field, wrapping lastHash in single quotes, so an unset hash prints as 'null'.
   */
  @Override public String toString() {
    return "SyncRecord{" +
        "id=" + id +
        ", remoteId=" + remoteId +
        ", remoteUpdateDate=" + remoteUpdateDate +
        ", lastVersion=" + lastVersion +
        ", lastHash='" + lastHash + '\'' +
        '}';
  }
}
