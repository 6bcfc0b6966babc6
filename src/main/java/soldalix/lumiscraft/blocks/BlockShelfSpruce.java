package soldalix.lumiscraft.blocks;

/**
 * Concrete spruce wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfSpruce extends BlockShelf {
    /**
     * Built at class load; any same-facing BlockShelf counts as a neighbour.
     */
    public static final BlockShelfSpruce INSTANCE = new BlockShelfSpruce();
}
