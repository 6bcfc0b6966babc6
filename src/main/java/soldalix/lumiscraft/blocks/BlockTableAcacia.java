package soldalix.lumiscraft.blocks;

/**
 * Concrete acacia wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableAcacia extends BlockTable {
    /**
     * One shared instance; BlockTable's removal check compares blocks by reference.
     */
    public static final BlockTableAcacia INSTANCE = new BlockTableAcacia();
}
