package unnamed;

/** One entry of a {@link DataSlot}. */
public class SlotEntry {}
