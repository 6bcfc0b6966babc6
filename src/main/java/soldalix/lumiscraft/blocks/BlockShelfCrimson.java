package soldalix.lumiscraft.blocks;

/**
 * Concrete crimson wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfCrimson extends BlockShelf {
    /**
     * Single instance; removal compares blocks by reference, so reuse this one.
     */
    public static final BlockShelfCrimson INSTANCE = new BlockShelfCrimson();
}
