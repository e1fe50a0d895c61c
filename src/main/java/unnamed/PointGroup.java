/*
 * Holds its own copy of a list of BranchTriple entries, plus an index and a flag. Equality and
 * hashing use the entries and the flag but not the index.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A copied list of entries with an index and a flag; compared by its entries and flag.
 *
 */
final class PointGroup {

  private final List<BranchTriple> points;
  private final int index;
  private final boolean flag;
  
  PointGroup(List<BranchTriple> points, int index,  boolean flag) {
    // The list is copied, so later changes to the caller's list do not change this group or its
    // hash code.
    this.points = new ArrayList<BranchTriple>(points);
    this.index = index;
    this.flag = flag;
  }

  List<BranchTriple> getPoints() {
    return points;
  }

  int getIndex() {
    return index;
  }
  
  boolean matchesPoints(List<BranchTriple> points) {
	  return this.points.equals(points);
  }
  
  @Override
  public boolean equals(Object o) {
    if (!(o instanceof PointGroup)) {
      return false;
    }
    PointGroup other = (PointGroup) o;
    // The index takes no part here, so two groups with equal entries and flag are equal even when
    // their indices differ.
    return points.equals(other.getPoints()) && this.flag == other.flag;
  }

  
  @Override
  public int hashCode() {
    return points.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
  }

  @Override
  public String toString() {
    return "{ " + points + " }";
  }
}
