package soldalix.lumiscraft.blocks;

/**
 * Concrete oak wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableOak extends BlockTable {
    /**
     * Created at class load; removal compares blocks by reference, reuse it.
     */
    public static final BlockTableOak INSTANCE = new BlockTableOak();
}
