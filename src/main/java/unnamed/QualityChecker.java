package unnamed;

/**
 * Describes the quality of a result: whether it is good enough or even of full quality.
 */
public interface QualityChecker {

    /**
     * @return whether the quality is good enough
     */
    boolean isOfGoodEnoughQuality();

    /**
     * @return whether the quality is full
     */
    boolean isOfFullQuality();

    /**
     * @return a value that represents the quality
     */
    int getQuality();

}
