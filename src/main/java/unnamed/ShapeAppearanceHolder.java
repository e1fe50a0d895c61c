package unnamed;

import com.google.android.material.shape.ShapeAppearanceModel;

/** Stores and retrieves a shape appearance model. */
public interface ShapeAppearanceHolder {
  /**
   * Paired with setShapeAppearanceModel on the same holder.
   */
  ShapeAppearanceModel getShapeAppearanceModel();

  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearance);
}
