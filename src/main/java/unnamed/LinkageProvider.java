/*
 * Supplies data for a linked picker with up to three levels: each lower level's list depends on
 * the indices chosen above it, and the find methods map a value back to its index.
 */
package unnamed;

import java.util.List;

public interface LinkageProvider {

    public boolean firstLevelVisible();

    public boolean thirdLevelVisible();

    public List<?> provideFirstData();

    public List<?> linkageSecondData(int firstIndex);

    public List<?> linkageThirdData(int firstIndex, int secondIndex);

    public int findFirstIndex(Object value);

    public int findSecondIndex(int firstIndex, Object value);

    public int findThirdIndex(int firstIndex, int secondIndex, Object value);
}
