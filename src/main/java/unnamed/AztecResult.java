/*
 * Holds the result of locating an Aztec symbol: the sampled bit grid and corner points kept by
 * DetectorResult, plus whether the symbol is compact and its counts of data blocks and layers, all
 * fixed at construction.
 */
package unnamed;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * Aztec 2D code representation
 */
public final class AztecResult extends DetectorResult {
  private final int nbLayers; 
  private final int nbDatablocks;
  private final boolean compact;

  /**
   * Takes compact before nbDatablocks and nbLayers, an order unlike the field order, so callers
   * must not swap the two int arguments.
   */
  public AztecResult(BitMatrix bits,
              ResultPoint[] points,
              boolean compact,
              int nbDatablocks,
              int nbLayers) {
    super(bits, points);
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }

  public boolean isCompact() {
    return compact;
  }

  public int getNbDatablocks() {
    return nbDatablocks;
  }

  public int getNbLayers() {
    return nbLayers;
  }
}
