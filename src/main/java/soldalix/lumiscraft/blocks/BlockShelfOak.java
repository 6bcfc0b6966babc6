package soldalix.lumiscraft.blocks;

/**
 * Concrete oak wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfOak extends BlockShelf {
    /**
     * Single instance; BlockShelf compares blocks by reference when removed.
     */
    public static final BlockShelfOak INSTANCE = new BlockShelfOak();
}
