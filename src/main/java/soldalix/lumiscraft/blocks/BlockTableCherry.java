package soldalix.lumiscraft.blocks;

/**
 * Concrete cherry wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableCherry extends BlockTable {
    /**
     * Single instance; BlockTable relies on block reference equality when removed.
     */
    public static final BlockTableCherry INSTANCE = new BlockTableCherry();
}
