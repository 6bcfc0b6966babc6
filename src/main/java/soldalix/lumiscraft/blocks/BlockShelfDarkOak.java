package soldalix.lumiscraft.blocks;

/**
 * Concrete dark oak wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfDarkOak extends BlockShelf {
    /**
     * Built once at class load; joins any same-facing BlockShelf neighbour.
     */
    public static final BlockShelfDarkOak INSTANCE = new BlockShelfDarkOak();
}
