package soldalix.lumiscraft.blocks;

/**
 * Concrete mangrove wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableMangrove extends BlockTable {
    /**
     * Single instance; removal drops items only when the block reference changes.
     */
    public static final BlockTableMangrove INSTANCE = new BlockTableMangrove();
}
