package soldalix.lumiscraft.blocks;

/**
 * Concrete warped wood variant of {@link BlockShelf}. Instance is available at
 * {@link #INSTANCE}.
 */
public class BlockShelfWarped extends BlockShelf {
    /**
     * One shared instance; removal compares blocks by identity, so reuse it.
     */
    public static final BlockShelfWarped INSTANCE = new BlockShelfWarped();
}
