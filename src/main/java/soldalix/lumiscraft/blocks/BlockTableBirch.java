package soldalix.lumiscraft.blocks;

/**
 * Concrete birch wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableBirch extends BlockTable {
    /**
     * Built once at class load; removal compares blocks by identity.
     */
    public static final BlockTableBirch INSTANCE = new BlockTableBirch();
}
