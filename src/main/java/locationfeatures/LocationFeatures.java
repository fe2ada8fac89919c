package locationfeatures;

/** Service features a last-location read needs. */
public final class LocationFeatures {
  public static final String[] FEATURES = {"last_location"};
}
