/*
 * Plain holder of four SlotEntry slots, a count, and head and tail MifareKey references.
 */
package unnamed;

/**
 * 数据插槽
 */

public class DataSlot {
    public SlotEntry[] slots = new SlotEntry[4];
    public int count;
    public MifareKey head;
    public MifareKey tail;
}
