package soldalix.lumiscraft.blocks;

/**
 * Concrete spruce wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableSpruce extends BlockTable {
    /**
     * One shared instance; BlockTable's removal check uses reference comparison.
     */
    public static final BlockTableSpruce INSTANCE = new BlockTableSpruce();
}
