package unnamed;

import com.facebook.imagepipeline.common.ImageDecodeOptions;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.EncodedImage;

/**
 * Common interface for the image decoding process.
 */
public interface EncodedImageDecoder {

  /**
   * Decodes the given encoded image.
   *
   * @param encodedImage Input encoded image to be decoded.
   * @param position The position of the encoded image.
   * @param qualityChecker Interface for qualification checking.
   * @param requestOptions  User specified options for the image request.
   *
   * @return decoded image
   */
  public CloseableImage decode(
      EncodedImage encodedImage,
      int position,
      QualityChecker qualityChecker,
      ImageDecodeOptions requestOptions);
}
