package soldalix.lumiscraft.blocks;

/**
 * Concrete warped wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableWarped extends BlockTable {
    /**
     * Built once at class load; removal compares blocks by identity.
     */
    public static final BlockTableWarped INSTANCE = new BlockTableWarped();
}
