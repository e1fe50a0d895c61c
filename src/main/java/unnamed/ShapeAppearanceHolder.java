package unnamed;

/** Stores and retrieves a shape appearance model. */
public interface ShapeAppearanceHolder {
  /**
   * Paired with setShapeAppearanceModel on the same holder.
   */
  ShapeAppearanceModel getShapeAppearanceModel();

  void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearance);
}
