package unnamed;

public interface ResultCallback6 {

  /**
   * profileId and deeplink may be null. htmlData carries its own annotation.
   */
  void onResult(@Nullable2 String profileId, @Nullable2 String deeplink, @Jd3 String htmlData);
}
