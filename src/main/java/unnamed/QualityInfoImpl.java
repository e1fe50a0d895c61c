/*
 * A value object holding an int quality score and two flags. It answers QualityChecker queries and
 * is compared by all three values.
 */
package unnamed;

public class QualityInfoImpl implements QualityChecker {
  /**
   * An instance of this class containing all bits set.
   */
  public static final QualityChecker DEFAULT = of(Integer.MAX_VALUE, true, true);

  /**
   * These fields are not final, so code in this package can change them after construction, which
   * also changes equals and hashCode.
   */
  int quality;
  boolean goodEnough;
  boolean fullQuality;

  private QualityInfoImpl(
      int quality,
      boolean goodEnough,
      boolean fullQuality) {
    this.quality = quality;
    this.goodEnough = goodEnough;
    this.fullQuality = fullQuality;
  }

  /** Returns a new instance containing the provided values. */
  public static QualityChecker of(int quality, boolean goodEnough, boolean fullQuality) {
    return new QualityInfoImpl(quality, goodEnough, fullQuality);
  }

  @Override
  public int getQuality() {
    return quality;
  }

  @Override
  public boolean isOfGoodEnoughQuality() {
    return this.goodEnough;
  }

  @Override
  public boolean isOfFullQuality() {
    return this.fullQuality;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    // Only QualityInfoImpl instances can be equal, so another QualityChecker with the same values
    // compares unequal.
    if (!(o instanceof QualityInfoImpl)) {
      return false;
    }

    QualityInfoImpl that = (QualityInfoImpl) o;
    return this.quality == that.quality &&
        this.goodEnough == that.goodEnough &&
        this.fullQuality == that.fullQuality;
  }

  @Override
  public int hashCode() {
    // The flags are folded into bits 22 and 23 of the quality. For example, quality 5 with
    // goodEnough true and fullQuality false hashes to 5 ^ 4194304 = 4194309.
    return quality ^
        (goodEnough ? 1 << 22 : 0) ^
        (fullQuality ? 1 << 23 : 0);
  }
}
