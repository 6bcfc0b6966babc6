package soldalix.lumiscraft.blocks;

/**
 * Concrete jungle wood variant of {@link BlockTable}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockTableJungle extends BlockTable {
    /**
     * Built once at class load; BlockTable compares blocks by identity.
     */
    public static final BlockTableJungle INSTANCE = new BlockTableJungle();
}
