package at.rallevex.android.kontomanager;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "at.rallevex.android.yesss";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "yesssPlay";

  public static final int VERSION_CODE = 252;

  public static final String VERSION_NAME = "2.7.0";

  public static final String FLAVOR_brand = "yesss";

  public static final String FLAVOR_store = "play";
}
